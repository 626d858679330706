// Stands in for the AppLovin SDK's ad zone: its id and ad format (null for a zone the SDK does not know).
package app.ads;

import com.applovin.mediation.MaxAdFormat;

public class AdZone {
    public final String zoneId;
    private final MaxAdFormat format;

    public AdZone(String zoneId, MaxAdFormat format) {
        this.zoneId = zoneId;
        this.format = format;
    }

    public MaxAdFormat getFormat() {
        return format;
    }
}
