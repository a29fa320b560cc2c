/*
 * Draws a dozen settings and chat panels of a Jetpack Compose screen from one class. d() switches
 * on variant and either builds a panel inline or hands off to one of five private render methods.
 * Each constructor fixes a variant and fills the five untyped fields, and the matching branch
 * casts them back, so the argument order and the constructor used must match what that branch
 * expects. Every body has the same shape. It checks the flags through R(), and when R() returns
 * false it calls U() and draws nothing. It opens layout nodes with d0() and closes each with a
 * later p(true). Each click or change handler returned by O() is replaced and passed to j0() only
 * when a tracked input reports a change or O() gave the af0.a sentinel. Each body returns gk4.a.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import android.content.Context;

import com.lin.huaimin.R;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

/**
 * The de1 interface is met through the three-argument d(), which takes the layout scope, the
 * composer and the changed-flags in that order and returns Unit.
 */
public final class SettingsPageContent implements de1 {
	// Selects which of the composable bodies d() renders.
	public final int variant;
	/**
	 * The five slots are untyped on purpose: their meaning depends on variant, and every branch of
	 * d() casts them to its own types. Building an object with one variant's constructor and
	 * another variant's values fails with ClassCastException once d() runs.
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object fifth;

	/**
	 * Builds variant 11, the summary rows drawn by renderSettingsSummary. Here first is the click
	 * target factory, second and fourth are g14 states for the chat settings and the MCP server
	 * list, third is the view model and fifth the colour palette.
	 */
	public SettingsPageContent(yd1 first, ChatSettingsViewModel third, CallContext fifth, up2 second, up2 fourth) {
		variant = 11;
		this.first = first;
		this.third = third;
		this.fifth = fifth;
		this.second = second;
		this.fourth = fourth;
	}

	/**
	 * Variant 6 body: the colour and glass editor for a member profile. first holds the
	 * MemberProfile being edited, second is the coroutine scope, third the services, fourth a
	 * further state passed through to the actions, and fifth holds the edit target string,
	 * "primary" or "second". It draws three rows (tone chips, target chips, preset swatches) and
	 * then five sliders. All of them read the same profile state, so every action captures first.
	 */
	private final Object renderColorSliders(Object scope, Object composer, Object changed) {
		up2 first = (up2) this.first;
		CoroutineScope second = (CoroutineScope) this.second;
		AppServices third = (AppServices) this.third;
		up2 fourth = (up2) this.fourth;
		up2 fifth = (up2) this.fifth;
		gb0 column = (gb0) scope;
		df1 composer1 = (df1) composer;
		int flags = (Integer) changed;
		column.getClass();
		// R() gets the low bit of flags and whether bits 0 and 4 differ from the pattern 0b10000.
		// For example, flags 16 gives false as the second argument and flags 17 gives true. When
		// R() returns false the else branch calls U() and draws nothing.
		if (composer1.R(flags & 1, (flags & 0x11) != 16)) {
			// Each tg here is an 8-unit gap between the chips of a row. The same spacing object is
			// rebuilt for the second and third rows.
			tg cardStyle = new tg(8.0F, true, new m31(3));
			VerticalBiasAlignment alignment = n2.q;
			gj3 rowPolicy = fj3.a(cardStyle, alignment, composer1, 6);
			int hashCode = Long.hashCode(composer1.T);
			b33 scope1 = composer1.l();
			fk2 modifier = mi4.H(composer1, ck2.b);
			ue0.c.getClass();
			// This d0() opens the tone row. It is closed by the p(true) after the second chip.
			// When S is true the node is created through k(builder), otherwise m0() is called.
			// Every nested row below repeats this sequence.
			composer1.d0();
			boolean inserting = composer1.S;
			bg1 builder = y02.X;
			if (inserting) composer1.k(builder);
			else composer1.m0();

			ContentLambda keyE = n2.G;
			fw1.J(keyE, composer1, rowPolicy);
			ContentLambda keyF = n2.F;
			fw1.J(keyF, composer1, scope1);
			Integer hashBoxed = hashCode;
			ContentLambda keyH = n2.H;
			fw1.J(keyH, composer1, hashBoxed);
			fw1.I(composer1);

			ContentLambda keyG = n2.E;
			fw1.J(keyG, composer1, modifier);
			// The two tone chips are mutually exclusive. The first is selected when twoTone is
			// false and the second when it is true, so exactly one of them shows as selected.
			boolean backgroundSelected = !((MemberProfile) first.getValue()).twoTone;
			// The tracked inputs are the profile state, the scope and the services, joined with
			// non-short-circuit | so every check runs on every pass. If one is skipped, its stored
			// result falls out of step.
			boolean changedA = composer1.f(first) | composer1.h(second) | composer1.h(third);
			Object rememberedA = composer1.O();
			Object sentinel = af0.a;
			// ColorAction's first argument (1 here, 2 for the other chip) tells the two tone chips
			// apart. Both capture the same services, scope, profile state and fourth state.
			if (changedA || rememberedA == sentinel) {
				rememberedA = new ColorAction(1, third, second, first, fourth);
				composer1.j0(rememberedA);
			}
			t80.b(backgroundSelected, (nd1) rememberedA, wb0.d, null, false, null, null, null, null, composer1, 384);
			boolean foregroundSelected = ((MemberProfile) first.getValue()).twoTone;
			boolean changedB = composer1.f(first) | composer1.h(second) | composer1.h(third);
			Object rememberedB = composer1.O();
			if (changedB || rememberedB == sentinel) {
				rememberedB = new ColorAction(2, third, second, first, fourth);
				composer1.j0(rememberedB);
			}
			t80.b(foregroundSelected, (nd1) rememberedB, wb0.e, null, false, null, null, null, null, composer1, 384);
			// Closes the tone row opened above. Removing it or adding another would misalign every
			// node that follows.
			composer1.p(true);

			gj3 rowPolicy1 = fj3.a(new tg(8.0F, true, new m31(3)), alignment, composer1, 6);
			int hashCode1 = Long.hashCode(composer1.T);
			b33 scope2 = composer1.l();
			fk2 modifier1 = mi4.H(composer1, ck2.b);
			composer1.d0();
			if (composer1.S) composer1.k(builder);
			else composer1.m0();

			fw1.J(keyE, composer1, rowPolicy1);
			fw1.J(keyF, composer1, scope2);
			hy2.t(hashCode1, composer1, keyH, composer1);
			fw1.J(keyG, composer1, modifier1);
			// The target chips compare fifth's string against fixed keys. The "primary" chip is
			// always drawn, and its ChipSelectAction is built once (only on the sentinel) because
			// fifth is the only thing it captures.
			boolean primaryMode = au1.h((String) fifth.getValue(), "primary");
			Object rememberedPrimary = composer1.O();
			if (rememberedPrimary == sentinel) {
				rememberedPrimary = new ChipSelectAction("primary", fifth, 18);
				composer1.j0(rememberedPrimary);
			}
			t80.b(primaryMode, (nd1) rememberedPrimary, wb0.f, null, false, null, null, null, null, composer1, 432);
			// The "second" chip exists only for two-tone profiles. Both branches make the same
			// a0/p(false) pair with their own constant, so keep that pairing when editing either
			// side.
			if (((MemberProfile) first.getValue()).twoTone) {
				composer1.a0(1703221557);
				boolean secondaryMode = au1.h((String) fifth.getValue(), "second");
				Object rememberedSecondary = composer1.O();
				if (rememberedSecondary == sentinel) {
					rememberedSecondary = new ChipSelectAction("second", fifth, 19);
					composer1.j0(rememberedSecondary);
				}
				t80.b(secondaryMode, (nd1) rememberedSecondary, wb0.g, null, false, null, null, null, null, composer1, 432);
				composer1.p(false);
			} else {
				composer1.a0(1260393335);
				composer1.p(false);
			}
			// Closes the target-chip row. The swatch row opened next also gets a full-width
			// modifier wrapped by pc3.J.
			composer1.p(true);

			fk2 sliderModifier = pc3.J(lw3.c(ck2.b, 1.0F), pc3.I(composer1), false);
			gj3 rowPolicy2 = fj3.a(new tg(8.0F, true, new m31(3)), alignment, composer1, 6);
			int hashCode2 = Long.hashCode(composer1.T);
			b33 scope3 = composer1.l();
			fk2 modifier2 = mi4.H(composer1, sliderModifier);
			composer1.d0();
			if (composer1.S) composer1.k(builder);
			else composer1.m0();

			fw1.J(keyE, composer1, rowPolicy2);
			fw1.J(keyF, composer1, scope3);
			hy2.t(hashCode2, composer1, keyH, composer1);
			fw1.J(keyG, composer1, modifier2);
			// Eight preset colour values are converted through av4.I after each is narrowed to
			// int, and each becomes one swatch button.
			Iterable colors = la0.C(new Long[]{
				4279397780L, 4280631122L, 4280964421L, 4288329407L,
				4294570985L, 4293440185L, 4281612605L, 4284179868L
			});
			// The a0 call with this constant wraps the whole swatch loop and is closed by the
			// p(false) after it. The loop body itself adds no per-item key.
			composer1.a0(1618411097);
			for (Number number : (Iterable<Number>) colors) {
				long color = av4.I((int) number.longValue());
				// The colour value is part of the tracked inputs, so each swatch keeps a
				// ColorSliderAction bound to its own colour rather than one shared handler.
				boolean colorMode = composer1.f(first) | composer1.h(second) | composer1.h(third) | composer1.e(color);
				Object rememberedC = composer1.O();
				if (colorMode || rememberedC == sentinel) {
					rememberedC = new ColorSliderAction(color, fifth, first, second, third, fourth);
					composer1.j0(rememberedC);
				}
				zt1.i((nd1) rememberedC, null, false, null, null, null, null, au1.H(-1475528843, new ChatBubbleRenderer(1, color), composer1), composer1, 805306368);
			}
			composer1.p(false);

			composer1.p(true);
			// The sliders edit the primary colour when the target string is "primary" and the
			// secondary colour in every other case. That includes a "second" target left over
			// after twoTone is turned off.
			int selectedColor;
			if (au1.h((String) fifth.getValue(), "primary")) {
				selectedColor = ((MemberProfile) first.getValue()).primaryColor;
			} else {
				selectedColor = ((MemberProfile) first.getValue()).secondColor;
			}
			// The channels are taken from the packed int with shifts and masks. For example
			// 0x00AABBCC gives red (>>>16 & 0xff) 170, green (>>>8 & 0xff) 187 and blue (& 0xff)
			// 204, each within the 0–255 slider range.
			float redValue = selectedColor >>> 16 & 0xff;
			x90 redRange = new x90(0.0F, 255.0F);
			// The value handler captures selectedColor, so the current colour is tracked through
			// d() together with the profile state. Otherwise a drag would still patch the colour
			// from an earlier pass.
			boolean red = composer1.d(selectedColor) | composer1.f(first);
			Object rememberedRed = composer1.O();
			if (red || rememberedRed == sentinel) {
				// ColorValueAction's last argument picks the channel: 0 for red, 1 for green and 2
				// for blue, in the same order as the three sliders.
				rememberedRed = new ColorValueAction(selectedColor, fifth, first, 0);
				composer1.j0(rememberedRed);
			}
			yd1 redChange = (yd1) rememberedRed;
			// The second callback of each slider is a ColorChannelAction keyed by a small index:
			// 2, 3 and 4 for the red, green and blue sliders, and 0 and 1 for the glass and blur
			// sliders.
			boolean changedC = composer1.f(first) | composer1.h(second) | composer1.h(third);
			Object rememberedC = composer1.O();
			if (changedC || rememberedC == sentinel) {
				rememberedC = new ColorChannelAction(2, third, second, first, fourth);
				composer1.j0(rememberedC);
			}
			SharedUtils.sliderRow("红色 R", redValue, redRange, redChange, (nd1) (ne1) rememberedC, null, composer1, 6, 32);
			// Green uses the middle byte of the same selectedColor, so all three sliders stay
			// consistent with one colour read.
			float greenValue = selectedColor >>> 8 & 0xff;
			x90 greenRange = new x90(0.0F, 255.0F);
			boolean green = composer1.d(selectedColor) | composer1.f(first);
			Object rememberedGreen = composer1.O();
			if (green || rememberedGreen == sentinel) {
				rememberedGreen = new ColorValueAction(selectedColor, fifth, first, 1);
				composer1.j0(rememberedGreen);
			}
			yd1 greenChange = (yd1) rememberedGreen;
			boolean changedE = composer1.f(first) | composer1.h(second) | composer1.h(third);
			Object rememberedE = composer1.O();
			if (changedE || rememberedE == sentinel) {
				rememberedE = new ColorChannelAction(3, third, second, first, fourth);
				composer1.j0(rememberedE);
			}
			SharedUtils.sliderRow("绿色 G", greenValue, greenRange, greenChange, (nd1) (ne1) rememberedE, null, composer1, 6, 32);
			// Blue is the lowest byte, with no shift needed.
			float blueValue = selectedColor & 0xff;
			x90 blueRange = new x90(0.0F, 255.0F);
			boolean blue = composer1.d(selectedColor) | composer1.f(first);
			Object rememberedBlue = composer1.O();
			if (blue || rememberedBlue == sentinel) {
				rememberedBlue = new ColorValueAction(selectedColor, fifth, first, 2);
				composer1.j0(rememberedBlue);
			}
			yd1 blueChange = (yd1) rememberedBlue;
			boolean changedG = composer1.f(first) | composer1.h(second) | composer1.h(third);
			Object rememberedG = composer1.O();
			if (changedG || rememberedG == sentinel) {
				rememberedG = new ColorChannelAction(4, third, second, first, fourth);
				composer1.j0(rememberedG);
			}
			SharedUtils.sliderRow("蓝色 B", blueValue, blueRange, blueChange, (nd1) (ne1) rememberedG, null, composer1, 6, 32);
			// The glassOpacity slider runs from 0.65 to 1.0 and shows "%" as its unit. Its value
			// handler is StyleFloatSetter kind 14, which tracks only the profile state.
			float density = ((MemberProfile) first.getValue()).glassOpacity;
			x90 densityRange = new x90(0.65F, 1.0F);
			boolean densityMode = composer1.f(first);
			Object rememberedDensity = composer1.O();
			if (densityMode || rememberedDensity == sentinel) {
				rememberedDensity = new StyleFloatSetter(first, 14);
				composer1.j0(rememberedDensity);
			}
			yd1 densityChange = (yd1) rememberedDensity;
			boolean changedDensity = composer1.f(first) | composer1.h(second) | composer1.h(third);
			Object rememberedDensityCtx = composer1.O();
			if (changedDensity || rememberedDensityCtx == sentinel) {
				rememberedDensityCtx = new ColorChannelAction(0, third, second, first, fourth);
				composer1.j0(rememberedDensityCtx);
			}
			SharedUtils.sliderRow("玻璃浓度", density, densityRange, densityChange, (nd1) (ne1) rememberedDensityCtx, "%", composer1, 196614, 0);
			// The blurRadius slider runs from 0 to 36 with unit "dp", and StyleFloatSetter kind 13
			// handles its value. Both of these last sliders pass 196614 as flags, where the colour
			// sliders pass 6 and 32.
			float blur = ((MemberProfile) first.getValue()).blurRadius;
			x90 blurRange = new x90(0.0F, 36.0F);
			boolean blurMode = composer1.f(first);
			Object rememberedBlurValue = composer1.O();
			if (blurMode || rememberedBlurValue == sentinel) {
				rememberedBlurValue = new StyleFloatSetter(first, 13);
				composer1.j0(rememberedBlurValue);
			}
			yd1 blurChange = (yd1) rememberedBlurValue;
			boolean changedBlur = composer1.f(first) | composer1.h(second) | composer1.h(third);
			Object rememberedBlurCtx = composer1.O();
			if (changedBlur || rememberedBlurCtx == sentinel) {
				rememberedBlurCtx = new ColorChannelAction(1, third, second, first, fourth);
				composer1.j0(rememberedBlurCtx);
			}
			SharedUtils.sliderRow("模糊强度", blur, blurRange, blurChange, (nd1) (ne1) rememberedBlurCtx, "dp", composer1, 196614, 0);
		} else {
			composer1.U();
		}
		return gk4.a;
	}

	/**
	 * Variant 7 body: a centred column of up to four text blocks about a call. first is shown with
	 * a leading label at 14sp, second as the main line at 19sp with 27sp line height, third as a
	 * fallback line, and the summary's problem text as a 13sp hint. Colours come from the
	 * CallContext in fifth.
	 */
	private final Object renderMessageBubble(Object scope, Object composer, Object changed) {
		String first = (String) this.first;
		CallContext persona = (CallContext) this.fifth;
		String second = (String) this.second;
		String third = (String) this.third;
		CallUiState summary = (CallUiState) this.fourth;
		to boxScope = (to) scope;
		df1 composer1 = (df1) composer;
		int flags = (Integer) changed;
		boxScope.getClass();
		if (composer1.R(flags & 1, (flags & 0x11) != 16)) {
			ck2 base = ck2.b;
			fk2 fill = lw3.c(base, 1.0F);
			HorizontalBiasAlignment bias = n2.u;
			fb0 policy = eb0.a(vg.c, bias, composer1, 48);
			int hashCode = Long.hashCode(composer1.T);
			b33 scope1 = composer1.l();
			fk2 modifier = mi4.H(composer1, fill);
			ue0.c.getClass();
			composer1.d0();
			if (composer1.S) composer1.k(y02.X);
			else composer1.m0();

			fw1.J(n2.G, composer1, policy);
			fw1.J(n2.F, composer1, scope1);
			Integer hashBoxed = hashCode;
			fw1.J(n2.H, composer1, hashBoxed);
			fw1.I(composer1);
			fw1.J(n2.E, composer1, modifier);
			// The first block appears only when first is non-null. The empty branch still makes
			// its a0/p(false) pair, so both paths leave the same group structure.
			if (first != null) {
				composer1.a0(1619937128);
				ya4.b("你：".concat(first), null, persona.secondaryText, ts1.v(14), null, null, 0L, null, new q74(3), 0L, 0, false, 3, 0, null, composer1, 24576, 24576, 244714);
				composer1.p(false);
			} else {
				composer1.a0(1620075512);
				composer1.p(false);
			}
			// The main line adds a 10-unit spacer above itself only when the first block was
			// drawn, so no gap opens at the top when first is null.
			if (second != null) {
				composer1.a0(1620114541);
				if (first != null) {
					composer1.a0(1853378088);
					fu1.i(composer1, lw3.e(base, 10.0F));
				} else composer1.a0(1620174712);
				composer1.p(false);
				long personaColor = persona.primaryText;
				long sizeA = ts1.v(19);
				long sizeB = ts1.v(27);
				ya4.b(second, null, personaColor, sizeA, null, null, 0L, null, new q74(3), sizeB, 0, false, 0, 0, null, composer1, 24576, 48, 259050);
				composer1.p(false);
			} else {
				composer1.a0(1620309624);
				composer1.p(false);
			}
			// The third text is a fallback and shows only when third is non-null and second is
			// null. With both non-null, only second is drawn.
			if (third != null && second == null) {
				composer1.a0(1620364122);
				if (first != null) {
					composer1.a0(1853386152);
					fu1.i(composer1, lw3.e(base, 10.0F));
				} else composer1.a0(1620424696);
				composer1.p(false);
				ya4.b(third, null, persona.secondaryText, ts1.v(14), null, null, 0L, null, new q74(3), 0L, 0, false, 0, 0, null, composer1, 24576, 0, 261098);
				composer1.p(false);
			} else {
				composer1.a0(1620546712);
				composer1.p(false);
			}
			// The problem hint always gets a 10-unit spacer when present, even if it is the first
			// block drawn.
			String quoted = summary.getProblem();
			if (quoted == null) {
				composer1.a0(1620576533);
				composer1.p(false);
			} else {
				composer1.a0(1620576534);
				fu1.i(composer1, lw3.e(base, 10.0F));
				ya4.b(quoted, null, persona.hintText, ts1.v(13), null, null, 0L, null, new q74(3), 0L, 0, false, 0, 0, null, composer1, 24576, 0, 261098);
				composer1.p(false);
			}
			// Closes the column opened at the start of this body.
			composer1.p(true);
		} else {
			composer1.U();
		}
		return gk4.a;
	}

	/**
	 * Variant 9 body: picks the recall message text. first is a flag state for custom editing,
	 * second holds the custom text being typed, third is the view model, fourth the current saved
	 * text and fifth the palette. It draws one radio row per entry of MessagePreview.PHRASES, then
	 * a custom row, then an editor when the flag is set.
	 */
	private final Object renderRecalledMessages(Object scope, Object composer, Object changed) {
		ContentLambda keyE = n2.E;
		ContentLambda keyH = n2.H;
		ContentLambda keyF = n2.F;
		ContentLambda keyG = n2.G;
		up2 customEditing = (up2) this.first;
		up2 customText = (up2) this.second;
		String currentText = (String) this.fourth;
		ChatSettingsViewModel viewModel = (ChatSettingsViewModel) this.third;
		CallContext persona = (CallContext) this.fifth;
		gb0 column = (gb0) scope;
		df1 composer1 = (df1) composer;
		int flags = (Integer) changed;
		VerticalBiasAlignment alignment = n2.r;
		column.getClass();
		if (composer1.R(flags & 1, (flags & 0x11) != 16)) {
			composer1.a0(-1668319156);
			// The a0 call with this constant wraps all phrase rows and is closed by the p(false)
			// right after the loop.
			Iterator iterator = MessagePreview.PHRASES.iterator();
			androidx.compose.foundation.layout.Arrangement.Horizontal policy;
			bg1 builder;
			ck2 padding;
			Object sentinel;
			// padding, builder, policy and sentinel are assigned before the break test. This keeps
			// them definitely assigned for the code after the loop, even when PHRASES is empty and
			// the body never runs.
			while (true) {
				boolean hasNext = iterator.hasNext();
				padding = ck2.b;
				builder = y02.X;
				policy = vg.a;
				sentinel = af0.a;
				if (!hasNext) break;
				String preset = (String) iterator.next();
				fk2 rowModifier = lw3.c(padding, 1.0F);
				boolean changed1 = composer1.f(customEditing) | composer1.h(viewModel) | composer1.f(preset);
				Object rememberedA = composer1.O();
				if (changed1 || rememberedA == sentinel) {
					rememberedA = new FlagResetAction(viewModel, preset, customEditing, 0);
					composer1.j0(rememberedA);
				}
				// The whole row is clickable through au1.n with FlagResetAction kind 0, and the
				// radio button gets kind 1 with the same inputs. Both capture the view model, the
				// phrase and the editing flag.
				fk2 clickableRow = rb2.C(au1.n(rowModifier, false, null, null, (nd1) rememberedA, 15), 0.0F, 9.0F, 1);
				gj3 rowPolicy = fj3.a(policy, alignment, composer1, 48);
				int hashCode = Long.hashCode(composer1.T);
				b33 scope1 = composer1.l();
				fk2 materialized = mi4.H(composer1, clickableRow);
				ue0.c.getClass();
				composer1.d0();
				if (composer1.S) composer1.k(builder);
				else composer1.m0();

				fw1.J(keyG, composer1, rowPolicy);
				fw1.J(keyF, composer1, scope1);
				hy2.t(hashCode, composer1, keyH, composer1);
				fw1.J(keyE, composer1, materialized);
				// The displayed label is the preset after two z34.g0 calls. When that leaves
				// nothing, "无" is shown so the row is never blank.
				String text = z34.g0(z34.g0(preset, "你撤回了一条消息"), "，");
				if (text.length() == 0) text = "无";
				ya4.b(text, new o12(1.0F, true), persona.primaryText, ts1.v(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 24576, 0, 262120);
				// A phrase radio is selected only while not editing and when the saved text equals
				// that phrase exactly. So at most one phrase shows as selected unless PHRASES
				// holds duplicates.
				boolean changed2 = !((Boolean) customEditing.getValue()) && currentText.equals(preset);
				boolean changed3 = composer1.f(customEditing) | composer1.h(viewModel) | composer1.f(preset);
				Object rememberedB = composer1.O();
				if (changed3 || rememberedB == sentinel) {
					rememberedB = new FlagResetAction(viewModel, preset, customEditing, 1);
					composer1.j0(rememberedB);
				}
				RadioButtons.radioButton(changed2, (nd1) rememberedB, null, false, null, composer1, 0);
				composer1.p(true);
			}
			composer1.p(false);
			// This custom row reuses the values left by the loop and is built the same way, with
			// 10 units of vertical padding where the phrase rows use 9.
			fk2 rowModifier = lw3.c(padding, 1.0F);
			boolean changed3 = composer1.f(customEditing) | composer1.f(customText) | composer1.f(currentText);
			Object rememberedC = composer1.O();
			if (changed3 || rememberedC == sentinel) {
				rememberedC = new CustomTextAction(currentText, customEditing, customText, 0);
				composer1.j0(rememberedC);
			}
			fk2 clickableRow = rb2.C(au1.n(rowModifier, false, null, null, (nd1) rememberedC, 15), 0.0F, 10.0F, 1);
			gj3 rowPolicy = fj3.a(policy, alignment, composer1, 48);
			int hashCode = Long.hashCode(composer1.T);
			b33 scope2 = composer1.l();
			fk2 materialized = mi4.H(composer1, clickableRow);
			ue0.c.getClass();
			composer1.d0();
			if (composer1.S) composer1.k(builder);
			else composer1.m0();

			fw1.J(keyG, composer1, rowPolicy);
			fw1.J(keyF, composer1, scope2);
			hy2.t(hashCode, composer1, keyH, composer1);
			fw1.J(keyE, composer1, materialized);
			ya4.b("自定义文字", new o12(1.0F, true), persona.primaryText, ts1.v(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 24582, 0, 262120);
			// The custom radio is selected while editing, or whenever the saved text is not one of
			// the PHRASES. For example, a saved text typed by hand keeps this row marked after the
			// editor closes.
			boolean customMode = (Boolean) customEditing.getValue() ||
				!MessagePreview.PHRASES.contains(currentText);
			boolean changedE = (composer1.f(customEditing) | composer1.f(customText)) | composer1.f(currentText);
			Object rememberedE = composer1.O();
			if (changedE || rememberedE == sentinel) {
				rememberedE = new CustomTextAction(currentText, customEditing, customText, 1);
				composer1.j0(rememberedE);
			}
			RadioButtons.radioButton(customMode, (nd1) rememberedE, null, false, null, composer1, 0);
			composer1.p(true);

			// The editor appears only while the editing flag is true. The text field writes
			// through ViewModelAction kind 26 into second, and its labels come from RecallLabels.
			if ((Boolean) customEditing.getValue()) {
				composer1.a0(-176727416);
				String value = (String) customText.getValue();
				fk2 fieldModifier = lw3.c(padding, 1.0F);
				boolean changedF = composer1.f(customText);
				Object rememberedF = composer1.O();
				if (changedF || rememberedF == sentinel) {
					rememberedF = new ViewModelAction(customText, 26);
					composer1.j0(rememberedF);
				}
				av1.f(value, (yd1) rememberedF, fieldModifier, false, null, RecallLabels.f, null, null, RecallLabels.g, false, null, null, null, true, 0, 0, null, null, composer1, 1573248, 12583296, 8253368);
				fk2 buttonRowModifier = lw3.c(padding, 1.0F);
				VerticalBiasAlignment top = n2.q;
				// The button row uses the vg.b arrangement where the other rows use vg.a, and it
				// is closed by the first p(true) below. The following p(false) closes the a0 group
				// opened for the editor branch.
				gj3 buttonRowPolicy = fj3.a(vg.b, top, composer1, 6);
				int hashCode1 = Long.hashCode(composer1.T);
				b33 scope3 = composer1.l();
				fk2 buttonRowMaterialized = mi4.H(composer1, buttonRowModifier);
				composer1.d0();
				if (composer1.S) composer1.k(builder);
				else composer1.m0();

				fw1.J(keyG, composer1, buttonRowPolicy);
				fw1.J(keyF, composer1, scope3);
				hy2.t(hashCode1, composer1, keyH, composer1);
				fw1.J(keyE, composer1, buttonRowMaterialized);
				// The first button only touches the editing flag (SettingAction kind 4). The
				// second, RecallTextSave, also captures the view model and the typed text.
				boolean changedG = composer1.f(customEditing);
				Object rememberedG = composer1.O();
				if (changedG || rememberedG == sentinel) {
					rememberedG = new SettingAction(customEditing, 4);
					composer1.j0(rememberedG);
				}
				zt1.j((nd1) rememberedG, null, false, null, null, null, RecallLabels.h, composer1, 805306368, 510);
				boolean changedH = composer1.h(viewModel) | composer1.f(customText) | composer1.f(customEditing);
				Object rememberedH = composer1.O();
				if (changedH || rememberedH == sentinel) {
					rememberedH = new RecallTextSave(viewModel, customText, customEditing, 4);
					composer1.j0(rememberedH);
				}
				zt1.j((nd1) rememberedH, null, false, null, null, null, RecallLabels.i, composer1, 805306368, 510);
				composer1.p(true);
				composer1.p(false);
			} else {
				composer1.a0(-176056638);
				composer1.p(false);
			}
		} else {
			composer1.U();
		}
		return gk4.a;
	}

	/**
	 * Variant 10 body: one search hit. fifth is the palette, first an optional place name, second
	 * the title, third the ChatMessage and fourth the Snippet. A header row shows the title beside
	 * the formatted creation time. Under it the snippet text appears with every hit range styled
	 * by the palette's highlight colour, and an optional line names where it was found.
	 */
	private final Object renderChatHeader(Object scope, Object composer, Object changed) {
		CallContext persona = (CallContext) this.fifth;
		String first = (String) this.first;
		String second = (String) this.second;
		ChatMessage message = (ChatMessage) this.third;
		Snippet snippet = (Snippet) this.fourth;
		to boxScope = (to) scope;
		df1 composer1 = (df1) composer;
		int flags = (Integer) changed;
		boxScope.getClass();
		if (composer1.R(flags & 1, (flags & 0x11) != 16)) {
			fb0 columnPolicy = eb0.a(new tg(4.0F, true, new m31(3)), n2.t, composer1, 6);
			int hashCode = Long.hashCode(composer1.T);
			b33 scope1 = composer1.l();
			ck2 padding = ck2.b;
			fk2 modifier = mi4.H(composer1, padding);
			ue0.c.getClass();
			composer1.d0();
			boolean inserting = composer1.S;
			bg1 builder = y02.X;
			if (inserting) composer1.k(builder);
			else composer1.m0();

			ContentLambda keyG = n2.G;
			fw1.J(keyG, composer1, columnPolicy);
			ContentLambda keyF = n2.F;
			fw1.J(keyF, composer1, scope1);
			Integer hashBoxed = hashCode;
			ContentLambda keyH = n2.H;
			fw1.J(keyH, composer1, hashBoxed);
			fw1.I(composer1);

			ContentLambda keyE = n2.E;
			fw1.J(keyE, composer1, modifier);
			VerticalBiasAlignment rowAlign = n2.r;
			gj3 rowPolicy = fj3.a(vg.a, rowAlign, composer1, 48);
			int hashCode1 = Long.hashCode(composer1.T);
			b33 scope2 = composer1.l();
			fk2 modifier1 = mi4.H(composer1, padding);
			composer1.d0();
			if (composer1.S) composer1.k(builder);
			else composer1.m0();

			fw1.J(keyG, composer1, rowPolicy);
			fw1.J(keyF, composer1, scope2);
			hy2.t(hashCode1, composer1, keyH, composer1);
			fw1.J(keyE, composer1, modifier1);
			long personaColor = persona.primaryText;
			long titleSize = ts1.v(14);
			androidx.compose.ui.text.font.FontWeight titleWeight = zb1.i;
			ya4.b(second, new o12(1.0F, true), personaColor, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 1597440, 0, 262056);
			// formatter is read but not used afterwards. The date text comes from
			// DiaryFormatters.format(message.createdAt).
			DateTimeFormatter formatter = DiaryFormatters.formatter;
			ya4.b(DiaryFormatters.format(message.createdAt), null, persona.secondaryText, ts1.v(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 24576, 0, 262122);
			composer1.p(true);

			gd builderText = new gd();
			// Messages that carry audio get a text prefix before the snippet.
			if (message.audio != null) builderText.c("[语音] ");
			ArrayList hits = snippet.hits;
			String text = snippet.text;
			int size = hits.size();
			int index = 0;
			// cursor marks how much of text has been appended so far. It starts at 0 and moves
			// past each hit.
			int cursor = 0;
			// Highlight each matched range of the snippet text.
			while (index < size) {
				Object item = hits.get(index);
				index++;
				kotlin.ranges.IntRange span = (kotlin.ranges.IntRange) item;
				int spanStart = span.getFirst();
				int spanEnd = span.getLast();
				// Hits must be in ascending order and must not overlap. If a span starts before
				// cursor, substring(cursor, spanStart) throws StringIndexOutOfBoundsException.
				builderText.c(text.substring(cursor, spanStart));
				// e() returns a value that d() takes back in the finally block, so the style
				// pushed here is popped even if a substring call throws.
				int pushed = builderText.e(new b04(persona.highlight, 0L, zb1.j, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
				try {
					int startIndex = span.getFirst();
					// IntRange's last is inclusive, hence the +1. For example, with text "hello
					// world" and one hit 2..4, the loop appends "he", then "llo" in highlight
					// style, sets cursor to 5, and the tail " world" is appended after the loop.
					cursor = spanEnd + 1;
					builderText.c(text.substring(startIndex, cursor));
				} finally {
					builderText.d(pushed);
				}
			}
			// The tail after the last hit is appended once. With no hits cursor is still 0, so the
			// whole text is appended unstyled.
			builderText.c(text.substring(cursor));
			ya4.c(builderText.f(), null, persona.primaryText, ts1.v(15), 0L, ts1.v(21), 2, false, 3, 0, null, null, null, composer1, 24576, 25008, 501738);
			// The location line is drawn only when first is non-null. Both branches make an a0
			// call that the p(false) below closes.
			if (first == null) {
				composer1.a0(-1262384324);
			} else {
				composer1.a0(-1262384323);
				ya4.b("在「" + first + "」里", null, persona.secondaryText, ts1.v(12), null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer1, 24576, 24960, 241642);
			}
			composer1.p(false);
			composer1.p(true);
		} else {
			composer1.U();
		}
		return gk4.a;
	}

	/**
	 * Variant 11 body: a summary list of three tappable rows separated by dividers: the enabled
	 * tool count, the voice choice and the MCP server state. Each row opens its detail through a
	 * ProfileAction from first, with kinds 25, 10 or 11, and 12.
	 */
	private final Object renderSettingsSummary(Object scope, Object composer, Object changed) {
		yd1 first = (yd1) this.first;
		ChatSettingsViewModel viewModel = (ChatSettingsViewModel) this.third;
		CallContext persona = (CallContext) this.fifth;
		g14 settingsState = (g14) this.second;
		g14 serversState = (g14) this.fourth;
		gb0 column = (gb0) scope;
		df1 composer1 = (df1) composer;
		int flags = (Integer) changed;
		// count is used only by the MCP row and starts at 0 on every call.
		int count = 0;
		column.getClass();
		if (composer1.R(flags & 1, (flags & 0x11) != 16)) {
			// The widgets icon is built from path commands on first use and stored in dt1.b. Later
			// calls skip the build and reuse the stored ImageVector.
			ImageVector cached = dt1.b;
			if (cached == null) {
				ap1 builder = new ap1("Rounded.Widgets", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
				int fillType = cm4.a;
				rz3 brush = new rz3(qa0.b);
				yj1 path = new yj1(1);
				path.i(13.0F, 14.0F);
				path.o(6.0F);
				path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
				path.f(6.0F);
				path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
				path.o(-6.0F);
				path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
				path.f(-6.0F);
				path.d(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
				path.b();
				path.i(4.0F, 21.0F);
				path.f(6.0F);
				path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
				path.o(-6.0F);
				path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
				path.g(4.0F, 13.0F);
				path.d(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
				path.o(6.0F);
				path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
				path.b();
				path.i(3.0F, 4.0F);
				path.o(6.0F);
				path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
				path.f(6.0F);
				path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
				path.g(11.0F, 4.0F);
				path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
				path.g(4.0F, 3.0F);
				path.d(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
				path.b();
				path.i(15.95F, 2.4F);
				path.g(11.7F, 6.64F);
				path.d(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
				path.h(4.25F, 4.25F);
				path.d(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
				path.h(4.25F, -4.25F);
				path.d(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
				path.g(17.37F, 2.4F);
				path.d(-0.39F, -0.39F, -1.03F, -0.39F, -1.42F, 0.0F);
				path.b();
				ap1.a(builder, path.a, 0, brush);
				cached = builder.b();
				dt1.b = cached;
			}
			// Counts how many entries of ComposeHelpers.categories are in the current settings'
			// tools. For example, three categories with two present in tools gives 2, and an empty
			// list gives 0.
			List features = ComposeHelpers.categories;
			int enabledCount;
			if (features == null || !features.isEmpty()) {
				Iterator iterator = features.iterator();
				enabledCount = 0;
				while (iterator.hasNext()) {
					ReminderKind kind = (ReminderKind) iterator.next();
					// The count can only drop below zero after int overflow. In that case la0.P()
					// is called and the code leaves through throw null, which raises
					// NullPointerException.
					if (((ChatSettings) settingsState.getValue()).tools.contains(kind) && ++enabledCount < 0) {
						la0.P();
						throw null;
					}
				}
			} else enabledCount = 0;
			String countText = sa2.g(enabledCount, "开着 ", " 项");
			boolean changedA = composer1.f(first);
			Object rememberedA = composer1.O();
			Object sentinel = af0.a;
			if (changedA || rememberedA == sentinel) {
				rememberedA = new ProfileAction(first, 25);
				composer1.j0(rememberedA);
			}
			ComposeHelpers.showInfoRow(cached, "能做的事", countText, null, (nd1) rememberedA, composer1, 48, 8);
			ComposeHelpers.divider(0.0F, composer1, 0, 1);
			// Without a provider, the voice row shows a fixed placeholder. It is tinted with the
			// hint colour only when the Speak tool is enabled, and it uses ProfileAction kind 10
			// rather than 11.
			ApiProvider apiKey = viewModel.getProvider();
			if (apiKey == null) {
				composer1.a0(-482637333);
				ImageVector speaker = SharedIcons.voice();
				BlackColor tint;
				if (((ChatSettings) settingsState.getValue()).tools.contains(ReminderKind.Speak)) {
					long speakColor = persona.hintText;
					tint = new BlackColor(speakColor);
				} else tint = null;
				boolean changedB = composer1.f(first);
				Object rememberedB = composer1.O();
				if (changedB || rememberedB == sentinel) {
					rememberedB = new ProfileAction(first, 10);
					composer1.j0(rememberedB);
				}
				ComposeHelpers.showInfoRow(speaker, "TA 的声音", "还没选", tint, (nd1) rememberedB, composer1, 432, 0);
				composer1.p(false);
			} else {
				composer1.a0(-482631232);
				ImageVector speaker = SharedIcons.voice();
				// With a provider, the summary is its enum name, plus a suffix only when
				// binauralVoice is set.
				String summary = apiKey.name().concat(((ChatSettings) settingsState.getValue()).binauralVoice ? " · 戴耳机时在耳边说" : "");
				boolean changedC = composer1.f(first);
				Object rememberedC = composer1.O();
				if (changedC || rememberedC == sentinel) {
					rememberedC = new ProfileAction(first, 11);
					composer1.j0(rememberedC);
				}
				ComposeHelpers.showInfoRow(speaker, "TA 的声音", summary, null, (nd1) rememberedC, composer1, 48, 8);
				composer1.p(false);
			}
			ComposeHelpers.divider(0.0F, composer1, 0, 1);
			ImageVector mcp = SharedIcons.services();
			String mcpText;
			// An empty server list gives a fixed text. Otherwise the total and the number of
			// enabled servers are passed to sa2.j. For example, servers enabled, disabled and
			// enabled give total 3 and count 2.
			if (((List) serversState.getValue()).isEmpty()) {
				mcpText = "还没接";
			} else {
				int total = ((List) serversState.getValue()).size();
				List value = (List) serversState.getValue();
				if (value == null || !value.isEmpty()) {
					Iterator iterator = value.iterator();
					while (iterator.hasNext()) {
						// The same overflow test as the tool count protects the enabled-server
						// count.
						if (((McpServer) iterator.next()).enabled && ++count < 0) {
							la0.P();
							throw null;
						}
					}
				}
				mcpText = sa2.j("接了 ", total, " 个，开着 ", count, " 个");
			}
			boolean changedD = composer1.f(first);
			Object rememberedD = composer1.O();
			if (changedD || rememberedD == sentinel) {
				rememberedD = new ProfileAction(first, 12);
				composer1.j0(rememberedD);
			}
			ComposeHelpers.showInfoRow(mcp, "外部服务（MCP）", mcpText, null, (nd1) rememberedD, composer1, 48, 8);
		} else {
			composer1.U();
		}
		return gk4.a;
	}

	/**
	 * Entry point called with the scope, the composer and the flags. It picks the body from
	 * variant. Variants 6, 7, 9, 10 and 11 go to the private render methods, 0 to 5 and 8 are
	 * inline, and every other value, such as the 12 set by one constructor, falls to the default
	 * profile body.
	 */
	@Override
	public final Object d(Object receiver, Object composerArg, Object changedArg) {
		int caseIndex = this.variant;
		// These shared values are read once so that the inline cases can use short names. Which of
		// the five fields means what differs per case.
		androidx.compose.foundation.layout.Arrangement.Horizontal policy = vg.a;
		bg1 builder = y02.X;
		Unit unit = gk4.a;
		Object sentinel = af0.a;
		ck2 padding = ck2.b;
		Object fifth = this.fifth;
		Object fourth = this.fourth;
		Object second = this.second;
		Object first = this.first;
		Object third = this.third;
		switch (caseIndex) {
			case 0:
			{
				// Case 0: a flowing grid of preset wallpapers. first is the preset list, second
				// the settings state, third the view model, fourth the Context and fifth the
				// palette. Each di4 carries a drawable id in f, a label in g and a key in h.
				Iterable list = (List) first;
				g14 settingsState = (g14) second;
				ChatSettingsViewModel viewModel = (ChatSettingsViewModel) third;
				Context context = (Context) fourth;
				CallContext persona = (CallContext) fifth;
				k91 flowScope = (k91) receiver;
				df1 composer = (df1) composerArg;
				int flags = (Integer) changedArg;
				flowScope.getClass();
				if (composer.R(flags & 1, (flags & 0x11) != 16)) {
					for (di4 preset : (Iterable<di4>) list) {
						int resId = ((Number) preset.f).intValue();
						String label = (String) preset.g;
						String key = (String) preset.h;
						int selectedFlag;
						// For the preset whose key equals the fourth preset key, a null wallpaper
						// also counts as selected, so that preset stands for the default. Every
						// other preset is selected only when g44.K reports a match between the
						// saved wallpaper and its key.
						if (au1.h(key, "wallpaper-preset-4-")) {
							if (((ChatSettings) settingsState.getValue()).wallpaper != null) {
								String current = ((ChatSettings) settingsState.getValue()).wallpaper;
								if (current == null || !g44.K(current, key, false)) {
									selectedFlag = 0;
								} else {
									selectedFlag = 1;
								}
							} else {
								selectedFlag = 1;
							}
						} else {
							String current = ((ChatSettings) settingsState.getValue()).wallpaper;
							if (current != null && g44.K(current, key, false)) {
								selectedFlag = 1;
							} else {
								selectedFlag = 0;
							}
						}
						HorizontalBiasAlignment centered = n2.u;
						// Each preset is a centred column holding an image 64 by 104 with corners
						// of 14 and its label, closed by the p(true) at the end of the loop body.
						fb0 columnPolicy = eb0.a(new tg(4.0F, true, new m31(3)), centered, composer, 54);
						int hashCode = Long.hashCode(composer.T);
						b33 scope1 = composer.l();
						fk2 modifier = mi4.H(composer, padding);
						ue0.c.getClass();
						composer.d0();
						if (composer.S) composer.k(builder);
						else composer.m0();

						fw1.J(n2.G, composer, columnPolicy);
						fw1.J(n2.F, composer, scope1);
						Integer hashBoxed = hashCode;
						fw1.J(n2.H, composer, hashBoxed);
						fw1.I(composer);
						fw1.J(n2.E, composer, modifier);
						androidx.compose.ui.graphics.painter.Painter painter = cw1.F(resId, composer);
						fk2 imageModifier = rb2.m(lw3.n(padding, 64.0F, 104.0F), vi3.a(14.0F));
						// Thumbnails stop reacting to taps while wallpaperChanging is true, which
						// keeps a second change from starting during one in progress.
						boolean enabled = !(Boolean) viewModel.wallpaperChanging.getValue();
						// The drawable id is tracked too, so the WallpaperAction of each thumbnail
						// stays bound to its own key and resource.
						boolean changedA = composer.f(key) | composer.h(viewModel) | composer.h(context) | composer.d(resId);
						Object rememberedA = composer.O();
						if (changedA || rememberedA == sentinel) {
							rememberedA = new WallpaperAction(key, viewModel, context, resId);
							composer.j0(rememberedA);
						}
						zt1.h(painter, label, au1.n(imageModifier, enabled, null, null, (nd1) rememberedA, 14), null, ai0.a, 0.0F, composer, 24584, 104);
						// A selected preset gets a check-mark prefix from sa2.k and the accent
						// colour, and the others use the secondary colour.
						ya4.b(selectedFlag != 0 ? sa2.k("✓ ", label) : label, null, selectedFlag != 0 ? persona.accent : persona.secondaryText, ts1.v(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
						composer.p(true);
					}
				} else {
					composer.U();
				}
				return unit;
			}
			case 1:
			{
				// Case 1: the backup panel. A description, a row with export and restore buttons,
				// and an undo button while canUndoRestore holds. BackupAction kinds 0 and 1 pair
				// the view model with launcherA and launcherB respectively.
				CallContext persona = (CallContext) fifth;
				ChatSettingsViewModel viewModel = (ChatSettingsViewModel) third;
				jc2 launcherA = (jc2) first;
				jc2 launcherB = (jc2) second;
				up2 undoState = (up2) fourth;
				gb0 column = (gb0) receiver;
				df1 composer = (df1) composerArg;
				int flags = (Integer) changedArg;
				column.getClass();
				if (composer.R(flags & 1, (flags & 0x11) != 16)) {
					ya4.b("把每个 TA、聊天、日记、信、记忆、待办、表情包、图片、自定义字体、全部软件配置、API Key 和 MCP 连接一起备份。更新、重装或换手机后，一次导入即可恢复。备份含 Key 和连接凭据，请只保存在自己可信的位置。旧备份不含 Key，导入时会保留当前已存 Key。系统权限需要在手机上重新授权。", null, persona.secondaryText, ts1.v(12), null, null, 0L, null, null, ts1.v(18), 0, false, 0, 0, null, composer, 24582, 48, 260074);
					gj3 rowPolicy = fj3.a(new tg(8.0F, true, new m31(3)), n2.q, composer, 6);
					int hashCode = Long.hashCode(composer.T);
					b33 scope1 = composer.l();
					fk2 modifier = mi4.H(composer, padding);
					ue0.c.getClass();
					composer.d0();
					if (composer.S) composer.k(builder);
					else composer.m0();

					fw1.J(n2.G, composer, rowPolicy);
					fw1.J(n2.F, composer, scope1);
					Integer hashBoxed = hashCode;
					fw1.J(n2.H, composer, hashBoxed);
					fw1.I(composer);
					fw1.J(n2.E, composer, modifier);
					// The export label switches to a busy text while isBusy() is true. The button
					// itself stays the same handler.
					String label = viewModel.isBusy() ? "正在处理…" : "导出备份";
					boolean changedA = composer.h(viewModel) | composer.h(launcherA);
					Object rememberedA = composer.O();
					if (changedA || rememberedA == sentinel) {
						rememberedA = new BackupAction(viewModel, launcherA, 0);
						composer.j0(rememberedA);
					}
					ToggleRow.button(label, false, false, (nd1) rememberedA, composer, 48, 4);
					boolean changedB = composer.h(viewModel) | composer.h(launcherB);
					Object rememberedB = composer.O();
					if (changedB || rememberedB == sentinel) {
						rememberedB = new BackupAction(viewModel, launcherB, 1);
						composer.j0(rememberedB);
					}
					ToggleRow.button("从备份恢复", false, false, (nd1) rememberedB, composer, 54, 4);
					composer.p(true);
					if ((Boolean) viewModel.canUndoRestore.getValue()) {
						composer.a0(930423036);
						// The undo handler checks no inputs. It is built only when O() returned
						// the sentinel and captures just undoState, with StateClickAction kind 5.
						Object rememberedC = composer.O();
						if (rememberedC == sentinel) {
							rememberedC = new StateClickAction(undoState, 5);
							composer.j0(rememberedC);
						}
						ToggleRow.button("撤销上次恢复", false, false, (nd1) rememberedC, composer, 3126, 4);
						composer.p(false);
					} else {
						composer.a0(930498955);
						composer.p(false);
					}
				} else {
					composer.U();
				}
				return unit;
			}
			case 2:
			{
				// Case 2: wallpaper controls. A row with the change button (BackupAction kind 2)
				// and, when a wallpaper is set, a reset button (WallpaperResetAction kind 5),
				// followed by an optional status line, a heading and the preset grid.
				ChatSettingsViewModel viewModel = (ChatSettingsViewModel) third;
				CallContext persona = (CallContext) fifth;
				jc2 launcher = (jc2) first;
				g14 settingsState = (g14) second;
				Context context = (Context) fourth;
				gb0 column = (gb0) receiver;
				df1 composer = (df1) composerArg;
				int flags = (Integer) changedArg;
				column.getClass();
				if (composer.R(flags & 1, (flags & 0x11) != 16)) {
					gj3 rowPolicy = fj3.a(new tg(8.0F, true, new m31(3)), n2.r, composer, 54);
					int hashCode = Long.hashCode(composer.T);
					b33 scope1 = composer.l();
					fk2 modifier = mi4.H(composer, padding);
					ue0.c.getClass();
					composer.d0();
					if (composer.S) composer.k(builder);
					else composer.m0();

					fw1.J(n2.G, composer, rowPolicy);
					fw1.J(n2.F, composer, scope1);
					Integer hashBoxed = hashCode;
					fw1.J(n2.H, composer, hashBoxed);
					fw1.I(composer);
					fw1.J(n2.E, composer, modifier);
					// The change button's label reflects wallpaperChanging. The same flag disables
					// the preset thumbnails in case 0.
					String label = ((Boolean) viewModel.wallpaperChanging.getValue()).booleanValue() ? "正在换…" : "换壁纸";
					boolean changedA = composer.h(viewModel) | composer.h(launcher);
					Object rememberedA = composer.O();
					if (changedA || rememberedA == sentinel) {
						rememberedA = new BackupAction(viewModel, launcher, 2);
						composer.j0(rememberedA);
					}
					ToggleRow.button(label, false, false, (nd1) rememberedA, composer, 48, 4);
					// The p(false) after this if/else closes the a0 group of whichever branch ran,
					// and the p(true) then closes the button row.
					if (((ChatSettings) settingsState.getValue()).wallpaper != null) {
						composer.a0(1338367196);
						boolean changedB = composer.h(viewModel);
						Object rememberedB = composer.O();
						if (changedB || rememberedB == sentinel) {
							rememberedB = new WallpaperResetAction(viewModel, 5);
							composer.j0(rememberedB);
						}
						ToggleRow.button("用回默认", false, false, (nd1) rememberedB, composer, 54, 4);
					} else composer.a0(-1460237988);
					composer.p(false);
					composer.p(true);
					String value = (String) viewModel.wallpaperStatus.getValue();
					if (value == null) {
						composer.a0(1249038302);
					} else {
						composer.a0(1249038303);
						ya4.b(value, null, persona.hintText, ts1.v(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
					}
					composer.p(false);
					ya4.b("预设壁纸", null, persona.primaryText, ts1.v(13), zb1.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
					// Five presets, each built from a drawable, a label and a key prefix. Case 0
					// compares saved wallpapers against these keys, so changing a key here changes
					// which preset shows as selected.
					List presets = la0.C(new di4[]{
						new di4(R.drawable.huaimin_wallpaper_1, "月下荷塘", "wallpaper-preset-1-"),
						new di4(R.drawable.huaimin_wallpaper_2, "云海朝霞", "wallpaper-preset-2-"),
						new di4(R.drawable.huaimin_wallpaper_3, "竹影月湖", "wallpaper-preset-3-"),
						new di4(R.drawable.huaimin_wallpaper_4, "月下庭园", "wallpaper-preset-4-"),
						new di4(R.drawable.huaimin_wallpaper_5, "海底峡谷", "wallpaper-preset-5-")
					});
					// The grid gets 8 units of horizontal and 10 of vertical spacing. Its content
					// is a nested SettingsPageContent of variant 0, built with the generic
					// constructor in the field order case 0 casts.
					la0.c(null, new tg(8.0F, true, new m31(3)), new tg(10.0F, true, new m31(3)), null, 0, 0, au1.H(-2086755931, new SettingsPageContent(presets, settingsState, viewModel, context, persona, 0), composer), composer, 1573296, 57);
				} else {
					composer.U();
				}
				return unit;
			}
			case 3:
			{
				// Case 3: crash log notice. first is the log text, second a status-message state,
				// third the state that holds the log, fourth the Context and fifth the palette.
				String text = (String) first;
				CallContext persona = (CallContext) fifth;
				Context context = (Context) fourth;
				up2 statusState = (up2) second;
				up2 crashLogState = (up2) third;
				gb0 column = (gb0) receiver;
				df1 composer = (df1) composerArg;
				int flags = (Integer) changedArg;
				column.getClass();
				if (composer.R(flags & 1, (flags & 0x11) != 16)) {
					e82 lines = new e82(text);
					// Only the first element of the e82 sequence over the log text is used. If
					// there is none, gs2.o is called with the empty-sequence message and the case
					// returns null instead of Unit.
					if (lines.hasNext()) {
						String firstLine = (String) lines.next();
						// The first line is reduced through z34.n0 and then cut before the first
						// occurrence of the marker text. For example, when z34.V returns -1 the
						// whole normalized line is kept.
						String normalized = z34.n0(firstLine, "，", firstLine);
						int index = z34.V(normalized, " 闪退", 0, false, 6);
						ya4.b(hy2.m("怀民亦未寐上次闪退了（", index != -1 ? normalized.substring(0, index) : normalized, "）。复制下来发给做 App 的人，就能知道是哪里出的错；里面是出错的位置，不是聊天内容，发之前也可以先看一眼。"), null, persona.primaryText, ts1.v(12), null, null, 0L, null, null, ts1.v(18), 0, false, 0, 0, null, composer, 24576, 48, 260074);
						gj3 rowPolicy = fj3.a(new tg(8.0F, true, new m31(3)), n2.q, composer, 6);
						int hashCode = Long.hashCode(composer.T);
						b33 scope1 = composer.l();
						fk2 modifier = mi4.H(composer, padding);
						ue0.c.getClass();
						composer.d0();
						if (composer.S) composer.k(builder);
						else composer.m0();

						fw1.J(n2.G, composer, rowPolicy);
						fw1.J(n2.F, composer, scope1);
						Integer hashBoxed = hashCode;
						fw1.J(n2.H, composer, hashBoxed);
						fw1.I(composer);
						fw1.J(n2.E, composer, modifier);
						// The copy button's ChatAction kind 0 captures the Context, the log text
						// and the status state. The clear button's kind 1 also captures the log
						// state.
						boolean changedA = composer.h(context) | composer.f(text);
						Object rememberedA = composer.O();
						if (changedA || rememberedA == sentinel) {
							rememberedA = new ChatAction(context, text, statusState, 0);
							composer.j0(rememberedA);
						}
						ToggleRow.button("复制闪退记录", false, false, (nd1) rememberedA, composer, 54, 4);
						boolean changedB = composer.h(context);
						Object rememberedB = composer.O();
						if (changedB || rememberedB == sentinel) {
							rememberedB = new ChatAction(1, context, crashLogState, statusState, false);
							composer.j0(rememberedB);
						}
						ToggleRow.button("清掉", false, false, (nd1) rememberedB, composer, 54, 4);
						composer.p(true);
						// After either button runs, any message in the status state appears under
						// the row. A null value draws nothing but still makes the a0/p(false)
						// pair.
						String value = (String) statusState.getValue();
						if (value == null) {
							composer.a0(605864338);
						} else {
							composer.a0(605864339);
							ya4.b(value, null, persona.secondaryText, ts1.v(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
						}
						composer.p(false);
					} else {
						gs2.o("Sequence is empty.");
						unit = null;
					}
				} else {
					composer.U();
				}
				return unit;
			}
			case 4:
			{
				ContentLambda keyE = n2.E;
				ContentLambda keyH = n2.H;
				ContentLambda keyF = n2.F;
				ContentLambda keyG = n2.G;
				// Case 4: live bubble preview card. first holds the chosen sample name, second is
				// the MemberGroups with both members' profiles, third the side being edited and
				// fourth the profile being edited.
				CallContext persona = (CallContext) fifth;
				up2 sampleState = (up2) first;
				MemberGroups previewState = (MemberGroups) second;
				up2 sideState = (up2) third;
				up2 styleState = (up2) fourth;
				to boxScope = (to) receiver;
				df1 composer = (df1) composerArg;
				int flags = (Integer) changedArg;
				VerticalBiasAlignment top = n2.q;
				boxScope.getClass();
				if (composer.R(flags & 1, (flags & 0x11) != 16)) {
					// The card column spaces its children by 9 units, has padding of 15 and is
					// closed by the final p(true) of this case.
					fk2 cardModifier = rb2.A(lw3.c(padding, 1.0F), 15.0F);
					fb0 columnPolicy = eb0.a(new tg(9.0F, true, new m31(3)), n2.t, composer, 6);
					int hashCode = Long.hashCode(composer.T);
					b33 scope1 = composer.l();
					fk2 cardMaterialized = mi4.H(composer, cardModifier);
					ue0.c.getClass();
					composer.d0();
					if (composer.S) composer.k(builder);
					else composer.m0();

					fw1.J(keyG, composer, columnPolicy);
					fw1.J(keyF, composer, scope1);
					hy2.t(hashCode, composer, keyH, composer);
					fw1.J(keyE, composer, cardMaterialized);
					long personaColor = persona.primaryText;
					androidx.compose.ui.text.font.FontWeight titleWeight = zb1.j;
					ya4.b("实时气泡预览", null, personaColor, ts1.v(15), titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
					gj3 chipRowPolicy = fj3.a(new tg(8.0F, true, new m31(3)), top, composer, 6);
					int hashCode1 = Long.hashCode(composer.T);
					b33 scope2 = composer.l();
					fk2 chipRowMaterialized = mi4.H(composer, padding);
					composer.d0();
					if (composer.S) composer.k(builder);
					else composer.m0();

					fw1.J(keyG, composer, chipRowPolicy);
					fw1.J(keyF, composer, scope2);
					hy2.t(hashCode1, composer, keyH, composer);
					fw1.J(keyE, composer, chipRowMaterialized);
					composer.a0(-782019555);
					// Four sample chips. A chip is selected when sampleState equals its name, and
					// its SectionToggleAction kind 0 writes that name.
					for (String sample : (List<String>) la0.C(new String[]{"短句", "长句", "语音", "群聊"})) {
						boolean selected = au1.h((String) sampleState.getValue(), sample);
						boolean changedA = composer.f(sample);
						Object rememberedA = composer.O();
						if (changedA || rememberedA == sentinel) {
							rememberedA = new SectionToggleAction(sample, sampleState, 0);
							composer.j0(rememberedA);
						}
						t80.b(selected, (nd1) rememberedA, au1.H(-465674907, new SectionToggle(1, sample), composer), null, false, null, null, null, null, composer, 384);
					}
					composer.p(false);
					composer.p(true);
					fk2 theirRowModifier = lw3.c(padding, 1.0F);
					gj3 theirRowPolicy = fj3.a(policy, top, composer, 6);
					int hashCode2 = Long.hashCode(composer.T);
					b33 scope3 = composer.l();
					fk2 theirRowMaterialized = mi4.H(composer, theirRowModifier);
					ue0.c.getClass();
					composer.d0();
					if (composer.S) composer.k(builder);
					else composer.m0();

					fw1.J(keyG, composer, theirRowPolicy);
					fw1.J(keyF, composer, scope3);
					hy2.t(hashCode2, composer, keyH, composer);
					fw1.J(keyE, composer, theirRowMaterialized);
					// The edited profile is drawn on whichever side sideState names. When it is
					// "me" the partner bubble keeps previewState.partner and the own bubble uses
					// styleState. Otherwise the partner bubble shows styleState and the own bubble
					// previewState.me.
					MemberProfile theirStyle;
					if (au1.h((String) sideState.getValue(), "me")) theirStyle = previewState.partner;
					else theirStyle = (MemberProfile) styleState.getValue();
					ChatSection.sectionCard(false, null, null, theirStyle, au1.H(-58829086, new ChatAvatarRenderer(previewState, sampleState, sideState, styleState, 0), composer), composer, 24582, 6);
					composer.p(true);

					fk2 myRowModifier = lw3.c(padding, 1.0F);
					gj3 myRowPolicy = fj3.a(vg.b, top, composer, 6);
					int hashCode3 = Long.hashCode(composer.T);
					b33 scope4 = composer.l();
					fk2 myRowMaterialized = mi4.H(composer, myRowModifier);
					composer.d0();
					if (composer.S) composer.k(builder);
					else composer.m0();

					fw1.J(keyG, composer, myRowPolicy);
					fw1.J(keyF, composer, scope4);
					hy2.t(hashCode3, composer, keyH, composer);
					fw1.J(keyE, composer, myRowMaterialized);
					// The own-side row uses the vg.b arrangement and passes true as the first
					// sectionCard argument where the partner row passes false. ChatAvatarRenderer
					// kinds 1 and 0 tell the two apart.
					ChatSection.sectionCard(true, null, null, au1.h((String) sideState.getValue(), "me") ? (MemberProfile) styleState.getValue() : previewState.me, au1.H(1766806691, new ChatAvatarRenderer(previewState, sampleState, sideState, styleState, 1), composer), composer, 24582, 6);
					composer.p(true);
					ya4.b("调节时立即预览；滑动结束后保存。文字颜色自动适配深浅背景。", null, persona.secondaryText, ts1.v(11), null, null, 0L, null, null, ts1.v(17), 0, false, 0, 0, null, composer, 24582, 48, 260074);
					composer.p(true);
				} else {
					composer.U();
				}
				return unit;
			}
			case 5:
			{
				// Case 5: a row of chips, one per style entry from ie2.G over ColorKeys.presets
				// and the members' customStyles. A chip is selected when its MemberProfile equals
				// the one in selectedStyle.
				MemberGroups previewState = (MemberGroups) first;
				g14 selectedStyle = (up2) second;
				CoroutineScope coroutineScope = (CoroutineScope) third;
				AppServices services = (AppServices) fourth;
				up2 styleState = (up2) fifth;
				gb0 column = (gb0) receiver;
				df1 composer = (df1) composerArg;
				int flags = (Integer) changedArg;
				column.getClass();
				if (composer.R(flags & 1, (flags & 0x11) != 16)) {
					fk2 scrollModifier = pc3.J(lw3.c(padding, 1.0F), pc3.I(composer), false);
					gj3 rowPolicy = fj3.a(new tg(8.0F, true, new m31(3)), n2.q, composer, 6);
					int hashCode = Long.hashCode(composer.T);
					b33 scope1 = composer.l();
					fk2 materialized = mi4.H(composer, scrollModifier);
					ue0.c.getClass();
					composer.d0();
					if (composer.S) composer.k(builder);
					else composer.m0();

					fw1.J(n2.G, composer, rowPolicy);
					fw1.J(n2.F, composer, scope1);
					Integer hashBoxed = hashCode;
					fw1.J(n2.H, composer, hashBoxed);
					fw1.I(composer);
					fw1.J(n2.E, composer, materialized);
					composer.a0(1830599103);
					for (Map.Entry entry : (Set<Map.Entry>) ie2.G(ColorKeys.presets, previewState.customStyles).entrySet()) {
						String key = (String) entry.getKey();
						MemberProfile value = (MemberProfile) entry.getValue();
						boolean selected = au1.h((MemberProfile) selectedStyle.getValue(), value);
						// The profile value is tracked, so each chip's StateAction stays bound to
						// its own entry. Kind 1 also captures the scope, the services and the
						// editing state.
						boolean changedA = composer.f(selectedStyle) | composer.h(coroutineScope) | composer.h(services) | composer.h(value);
						Object rememberedA = composer.O();
						AppServices boundServices;
						CoroutineScope boundScope;
						g14 boundSelected;
						if (changedA || rememberedA == sentinel) {
							rememberedA = new StateAction(value, boundScope = coroutineScope, boundSelected = selectedStyle, boundServices = services, styleState, 1);
							composer.j0(rememberedA);
						} else {
							boundServices = services;
							boundScope = coroutineScope;
							boundSelected = selectedStyle;
						}
						t80.b(selected, (nd1) rememberedA, au1.H(-2107510237, new SectionToggle(2, key), composer), null, false, null, null, null, null, composer, 384);
						// Both branches above leave the bound values equal to the originals, so
						// these assignments carry the same scope, state and services into the next
						// iteration.
						coroutineScope = boundScope;
						selectedStyle = boundSelected;
						services = boundServices;
					}
					composer.p(false);
					composer.p(true);
				} else {
					composer.U();
				}
				return unit;
			}
			case 6:
				return renderColorSliders(receiver, composerArg, changedArg);
			case 7:
				return renderMessageBubble(receiver, composerArg, changedArg);
			case 8:
			{
				// Case 8: two buttons in a row. The search button uses the given onClick directly.
				// The new-chat button wraps onNewChat with the session state and services in
				// ChatAction kind 17. Both pass the same permission.
				nd1 onClick = (nd1) first;
				ChatPermission permission = (ChatPermission) second;
				up2 sessionState = (up2) third;
				AppServices services = (AppServices) fourth;
				nd1 onNewChat = (nd1) fifth;
				hj3 rowScope = (hj3) receiver;
				df1 composer = (df1) composerArg;
				int flags = (Integer) changedArg;
				rowScope.getClass();
				if (composer.R(flags & 1, (flags & 0x11) != 16)) {
					ButtonRow.show(ex1.s(), "查找聊天记录", onClick, permission, null, null, false, 0L, 0.0F, composer, 48, 496);
					// A 10-unit spacer separates the two buttons.
					fu1.i(composer, lw3.q(padding, 10.0F));
					// Like the widgets icon, this one is built from path commands on first use and
					// stored in oi3.r0 for later calls.
					ImageVector addComment = oi3.r0;
					if (addComment == null) {
						ap1 iconBuilder = new ap1("Rounded.AddComment", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
						int fillType = cm4.a;
						rz3 brush = new rz3(qa0.b);
						yj1 path = hy2.f(22.0F, 4.0F);
						path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
						path.g(4.0F, 2.0F);
						path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
						path.o(12.0F);
						path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
						path.f(14.0F);
						path.h(4.0F, 4.0F);
						path.g(22.0F, 4.0F);
						path.b();
						path.i(16.0F, 11.0F);
						path.f(-3.0F);
						path.o(3.0F);
						path.d(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
						path.k(-1.0F, -0.45F, -1.0F, -1.0F);
						path.o(-3.0F);
						path.g(8.0F, 11.0F);
						path.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
						path.k(0.45F, -1.0F, 1.0F, -1.0F);
						path.f(3.0F);
						path.g(11.0F, 6.0F);
						path.d(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
						path.k(1.0F, 0.45F, 1.0F, 1.0F);
						path.o(3.0F);
						path.f(3.0F);
						path.d(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
						path.k(-0.45F, 1.0F, -1.0F, 1.0F);
						path.b();
						ap1.a(iconBuilder, path.a, 0, brush);
						addComment = iconBuilder.b();
						oi3.r0 = addComment;
					}
					boolean changedA = composer.f(sessionState) | composer.h(services) | composer.f(onNewChat);
					Object rememberedA = composer.O();
					if (changedA || rememberedA == sentinel) {
						rememberedA = new ChatAction(17, onNewChat, sessionState, services, false);
						composer.j0(rememberedA);
					}
					ButtonRow.show(addComment, "新对话", (nd1) rememberedA, permission, null, null, false, 0L, 0.0F, composer, 48, 496);
				} else {
					composer.U();
				}
				return unit;
			}
			case 9:
				return renderRecalledMessages(receiver, composerArg, changedArg);
			case 10:
				return renderChatHeader(receiver, composerArg, changedArg);
			case 11:
				return renderSettingsSummary(receiver, composerArg, changedArg);
			// The default case serves variant 12 and every other value not listed above.
			default:
			{
				// Profile header: an avatar with the display name, a grid of actions, an optional
				// status line and a name field. first may be null when no companion exists yet.
				ChatSettingsViewModel viewModel = (ChatSettingsViewModel) third;
				CompanionEntity companion = (CompanionEntity) first;
				jc2 launcher = (jc2) second;
				up2 dialogState = (up2) fourth;
				CallContext persona = (CallContext) fifth;
				gb0 column = (gb0) receiver;
				df1 composer = (df1) composerArg;
				int flags = (Integer) changedArg;
				column.getClass();
				if (composer.R(flags & 1, (flags & 0x11) != 16)) {
					gj3 rowPolicy = fj3.a(policy, n2.r, composer, 48);
					int hashCode = Long.hashCode(composer.T);
					b33 scope1 = composer.l();
					fk2 modifier = mi4.H(composer, padding);
					ue0.c.getClass();
					composer.d0();
					if (composer.S) composer.k(builder);
					else composer.m0();

					fw1.J(n2.G, composer, rowPolicy);
					fw1.J(n2.F, composer, scope1);
					Integer hashBoxed = hashCode;
					fw1.J(n2.H, composer, hashBoxed);
					fw1.I(composer);
					fw1.J(n2.E, composer, modifier);
					String avatar = companion != null ? companion.avatar : null;
					String displayName;
					// The name falls back when there is no companion or its name is null. In that
					// case la0.i receives viewModel.displayName() and "TA".
					if (companion == null || (displayName = companion.name) == null) displayName = la0.i(viewModel.displayName(), "TA");
					la0.a(avatar, displayName, 72.0F, null, composer, 384, 8);
					fu1.i(composer, lw3.q(padding, 16.0F));
					// The action grid is a ComposeContentLambda of kind 16 over the companion, the
					// launcher, the view model and the dialog state, with 8 units of spacing both
					// ways.
					la0.c(null, new tg(8.0F, true, new m31(3)), new tg(8.0F, true, new m31(3)), null, 0, 0, au1.H(-560935167, new ComposeContentLambda(companion, launcher, viewModel, dialogState, 16), composer), composer, 1573296, 57);
					composer.p(true);
					String value = (String) viewModel.avatarStatus.getValue();
					if (value == null) {
						composer.a0(1537459678);
					} else {
						composer.a0(1537459679);
						ya4.b(value, null, persona.hintText, ts1.v(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
					}
					composer.p(false);
					// The name field always shows viewModel.displayName(), not the companion's own
					// name, and writes through SettingsUpdater kind 8.
					String name = viewModel.displayName();
					boolean changedA = composer.h(viewModel);
					Object rememberedA = composer.O();
					if (changedA || rememberedA == sentinel) {
						rememberedA = new SettingsUpdater(viewModel, 8);
						composer.j0(rememberedA);
					}
					ToggleRow.textField("名字", name, (yd1) rememberedA, 0, false, composer, 6, 24);
				} else {
					composer.U();
				}
				return unit;
			}
		}
	}

	/**
	 * Builds variant 1, the backup panel. first and second are the export and restore launchers,
	 * fourth the undo-dialog state.
	 */
	public SettingsPageContent(CallContext fifth, ChatSettingsViewModel third, jc2 first, jc2 second, up2 fourth) {
		variant = 1;
		this.fifth = fifth;
		this.third = third;
		this.first = first;
		this.second = second;
		this.fourth = fourth;
	}

	/**
	 * Generic constructor that takes the palette first and the variant last. Use it only with a
	 * variant whose branch reads fifth as a CallContext.
	 */
	public SettingsPageContent(CallContext persona, Object first, Object second, Object third, Object fourth, int variant) {
		this.variant = variant;
		fifth = persona;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	/**
	 * Builds variant 9, the recall-text chooser. fourth is the saved text that the radio rows
	 * compare against.
	 */
	public SettingsPageContent(up2 first, up2 second, String fourth, ChatSettingsViewModel third, CallContext fifth) {
		variant = 9;
		this.first = first;
		this.second = second;
		this.fourth = fourth;
		this.third = third;
		this.fifth = fifth;
	}

	/**
	 * Builds variant 12, which d() draws through its default case. The companion may be null.
	 */
	public SettingsPageContent(ChatSettingsViewModel third, CompanionEntity first, jc2 second, up2 fourth, CallContext fifth) {
		variant = 12;
		this.third = third;
		this.first = first;
		this.second = second;
		this.fourth = fourth;
		this.fifth = fifth;
	}

	/**
	 * Builds variant 2, the wallpaper controls. second is the settings state that both the reset
	 * button and the preset grid read.
	 */
	public SettingsPageContent(ChatSettingsViewModel third, CallContext fifth, jc2 first, up2 second, Context fourth) {
		variant = 2;
		this.third = third;
		this.fifth = fifth;
		this.first = first;
		this.second = second;
		this.fourth = fourth;
	}

	/**
	 * Fully generic constructor: fields are stored in the order given. Case 2 uses it to build the
	 * variant 0 grid.
	 */
	public SettingsPageContent(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
		this.variant = variant;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
	}

	/**
	 * Builds variant 3, the crash notice. The log text must yield at least one element, or d()
	 * returns null.
	 */
	public SettingsPageContent(String first, CallContext fifth, Context fourth, up2 second, up2 third) {
		variant = 3;
		this.first = first;
		this.fifth = fifth;
		this.fourth = fourth;
		this.second = second;
		this.third = third;
	}

	/**
	 * Builds variant 7, the call summary. Any of the three strings may be null, and fourth
	 * supplies the optional problem hint.
	 */
	public SettingsPageContent(String first, CallContext fifth, String second, String third, CallUiState fourth) {
		variant = 7;
		this.first = first;
		this.fifth = fifth;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}
}
