/*
 * Two-valued mode selector, PACKET or TRANSFER, with ordinals 0 and 1.
 */
package unnamed;

public enum TransferMode {
    PACKET,
    TRANSFER
}
