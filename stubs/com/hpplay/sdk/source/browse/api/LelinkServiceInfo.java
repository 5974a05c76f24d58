// Stand-in for the cast SDK's LelinkServiceInfo: one cast device found on the network.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private final String name;
    private boolean connect;

    public LelinkServiceInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    @Override
    public String toString() {
        return "LelinkServiceInfo{name=" + name + ", connect=" + connect + "}";
    }
}
