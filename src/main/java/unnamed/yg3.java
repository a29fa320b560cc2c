package unnamed;

/** A response being built, field by field as HttpResponse.newBuilder fills it: OkHttp's Response.Builder. */
public final class yg3 {
    public oh a;
    public ra3 b;
    public int c;
    public String d;
    public pj1 e;
    public HeaderList f;
    public bh3 g;
    public lz3 h;
    public HttpResponse i;
    public HttpResponse j;
    public HttpResponse k;
    public long l;
    public long m;
    public w31 n;
    public ig4 o;

    public yg3(int kind) {
    }
}
