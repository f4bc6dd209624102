/*
 * The build type is a compile-time constant, so switching markets means changing OVERSEAS_BUILD
 * and building again.
 */
package app.common;

/**
 * Which market build this is. This build is the domestic one (channel "official" in the manifest).
 */
public class ChannelConfig {

    private static final boolean OVERSEAS_BUILD = false;

    public static boolean isOverseasBuild() {
        return OVERSEAS_BUILD;
    }
}
