/*
 * Immutable, serializable wallet state: a version, an initialized flag, a balances map, lists of
 * movements, packets and transfers, and a total issued amount in cents. The mask constructor
 * serves deserialization, filling defaults for fields whose bit is clear. The copy helper builds a
 * changed instance from an existing one. The equals, hashCode and toString methods cover the same
 * seven fields.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.Serializable;

@Serializable
public final class WalletBook {
   public static final WalletBookCompanion Companion = new WalletBookCompanion();
   /**
    * One slot per field in declaration order. Only balances, movements, packets and transfers have
    * serializers, created lazily in PUBLICATION mode, where concurrent initializers may both run
    * and the first stored result is kept.
    */
   public static final LazyValue[] childSerializers;
   public final int version;
   public final boolean initialized;
   public final Map balances;
   public final List movements;
   public final List packets;
   public final List transfers;
   public final long totalIssuedCents;

   static {
      WalletSerializers balancesSerializer = new WalletSerializers(1);
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      childSerializers = new LazyValue[]{null, null, CoreUtils.lazy(mode, balancesSerializer), CoreUtils.lazy(mode, new WalletSerializers(2)), CoreUtils.lazy(mode, new WalletSerializers(3)), CoreUtils.lazy(mode, new WalletSerializers(4)), null};
   }

   // fields whose bit is missing in the mask take their default values
   public WalletBook(int mask, int version, boolean initialized, Map balances, List movements, List packets, List transfers, long totalIssuedCents) {
      // Bits 1, 2, 4, 8, 0x10, 0x20 and 0x40 map to the seven fields in declaration order; a clear
      // bit gives version 1, false, an empty map and empty lists.
      this.version = (mask & 1) == 0 ? 1 : version;
      if ((mask & 2) == 0) {
         initialized = false;
      }

      this.initialized = initialized;
      if ((mask & 4) == 0) {
         this.balances = MapsKt.emptyMap();
      } else {
         this.balances = balances;
      }

      EmptyList empty = EmptyList.INSTANCE;
      if ((mask & 8) == 0) {
         this.movements = empty;
      } else {
         this.movements = movements;
      }

      if ((mask & 0x10) == 0) {
         this.packets = empty;
      } else {
         this.packets = packets;
      }

      if ((mask & 0x20) == 0) {
         this.transfers = empty;
      } else {
         this.transfers = transfers;
      }

      if ((mask & 0x40) == 0) {
         // The default depends on the already-defaulted initialized flag. For example, mask 0x03
         // with initialized true gives 100000 cents, while mask 0 gives 0.
         this.totalIssuedCents = initialized ? 100000L : 0L;
      } else {
         this.totalIssuedCents = totalIssuedCents;
      }
   }

   public static WalletBook copy(WalletBook book, Map balances, List movements, ArrayList packets, ArrayList transfers, long totalIssuedCents, int mask) {
      // The version and the balances and movements arguments are always used. For the other fields
      // a set mask bit keeps the book's value and a clear bit takes the argument, except
      // initialized, which becomes true when bit 2 is clear.
      int version = book.version;
      boolean initialized = (mask & 2) != 0 ? book.initialized : true;
      List packetList = (mask & 0x10) != 0 ? book.packets : packets;
      List transferList = (mask & 0x20) != 0 ? book.transfers : transfers;
      long issuedCents = (mask & 0x40) != 0 ? book.totalIssuedCents : totalIssuedCents;
      return new WalletBook(version, initialized, balances, movements, packetList, transferList, issuedCents);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WalletBook)) {
         return false;
      } else {
         WalletBook book = (WalletBook) other;
         if (this.version != book.version) {
            return false;
         } else if (this.initialized != book.initialized) {
            return false;
         } else if (!ComposeUtils.areEqual(this.balances, book.balances)) {
            return false;
         } else if (!ComposeUtils.areEqual(this.movements, book.movements)) {
            return false;
         } else if (!ComposeUtils.areEqual(this.packets, book.packets)) {
            return false;
         } else {
            return ComposeUtils.areEqual(this.transfers, book.transfers) && this.totalIssuedCents == book.totalIssuedCents;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds each field into a running value with multiplier 31, in declaration order; it uses
      // the same fields as equals, so equal books hash alike.
      int hash = TextUtils2.hashCombineBoolean(Integer.hashCode(this.version) * 31, 31, this.initialized);
      int result = TextUtils2.hashCombineList(this.movements, (this.balances.hashCode() + hash) * 31, 31);
      result = TextUtils2.hashCombineList(this.packets, result, 31);
      result = TextUtils2.hashCombineList(this.transfers, result, 31);
      return Long.hashCode(this.totalIssuedCents) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("WalletBook(version=").append(this.version).append(", initialized=").append(this.initialized)
            .append(", balances=").append(this.balances).append(", movements=").append(this.movements).append(", packets=").append(this.packets)
            .append(", transfers=").append(this.transfers).append(", totalIssuedCents=");
      return builder.append(this.totalIssuedCents).append(")").toString();
   }

   /**
    * Stores every argument as given, with no defaults.
    */
   public WalletBook(int version, boolean initialized, Map balances, List movements, List packets, List transfers, long totalIssuedCents) {
      this.version = version;
      this.initialized = initialized;
      this.balances = balances;
      this.movements = movements;
      this.packets = packets;
      this.transfers = transfers;
      this.totalIssuedCents = totalIssuedCents;
   }

   public WalletBook(Map balances, List movements, int mask) {
      // Version is always 1 and packets and transfers always start empty. A clear bit 2 gives an
      // initialized book with 100000 cents, and a set bit 2 gives an uninitialized one with 0. Set
      // bits 4 and 8 replace balances and movements with empty values.
      this(1, (mask & 2) == 0, (mask & 4) != 0 ? MapsKt.emptyMap() : balances, (mask & 8) != 0 ? EmptyList.INSTANCE : movements, EmptyList.INSTANCE, EmptyList.INSTANCE, (mask & 2) == 0 ? 100000L : 0L);
   }
}
