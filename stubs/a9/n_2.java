// Stand-in for Crashlytics' AutoValue_..._Execution_BinaryImage (obfuscated a9.n_2).
package a9;

public final class n_2 {
    /**
     * Public fields here, unlike the Crashlytics class, which exposes these values through getter
     * methods.
     */
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public n_2(long baseAddress, long size, String name, String uuid, Object unused) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
