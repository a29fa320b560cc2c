package unnamed;

/** The code's name for a Compose Interaction: CollectorRunner emits one into a MutableInteractionSource. */
public interface StateSource extends androidx.compose.foundation.interaction.Interaction {
}
