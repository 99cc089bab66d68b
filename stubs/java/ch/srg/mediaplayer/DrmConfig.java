// Stand-in for the media player core's DRM settings: the licence server of a protected stream.
package ch.srg.mediaplayer;

public class DrmConfig {
    private final String licenceUrl;

    public DrmConfig(String licenceUrl) {
        this.licenceUrl = licenceUrl;
    }

    public String getLicenceUrl() {
        return licenceUrl;
    }
}
