/*
 * Declares what a codec must provide to lay out, measure, count and encode blocks of placeable
 * items.
 */
package unnamed;

public interface BlockCodec {
    void fillBlock(int gapPixels, int[] rowHeights, int[] instanceCounts, MeasureScope marker);

    long estimateCost(int startIndex, int count, int buffer, boolean shrink);

    int findIndex(Placeable itemObject);

    int countItems(Placeable placeables);

    ResourceHolder encodeBlock(Placeable[] itemFeatureVectors, MeasureScope items, int[] confidenceSums, int crossSpacing, int crossAxisTotalSize, int direction, int threadCount, int bitsPerItem, int preRegionSizeInBits);
}
