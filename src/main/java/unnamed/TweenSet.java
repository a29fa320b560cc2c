/*
 * Groups a TweenRenderer built on the given host with seven TweenTracks, each constructed with its
 * own integer from 15 to 21. All of them are created once in the constructor and held in final
 * fields.
 */
package unnamed;

public final class TweenSet {
    public final TweenRenderer renderer;
    public final TweenTrack alphaAnim;
    public final TweenTrack scaleAnim;
    public final TweenTrack offsetAnim;
    public final TweenTrack rotateAnim;
    public final TweenTrack fadeAnim;
    public final TweenTrack colorAnim;
    public final TweenTrack sizeAnim;

    public TweenSet(RenderHost host) {
        this.renderer = new TweenRenderer(host);
        this.alphaAnim = new TweenTrack(15);
        this.scaleAnim = new TweenTrack(16);
        this.offsetAnim = new TweenTrack(17);
        this.rotateAnim = new TweenTrack(18);
        this.fadeAnim = new TweenTrack(19);
        this.colorAnim = new TweenTrack(20);
        this.sizeAnim = new TweenTrack(21);
    }
}
