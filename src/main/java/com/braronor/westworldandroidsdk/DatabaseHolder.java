package com.braronor.westworldandroidsdk;

public abstract class DatabaseHolder {
    public static final HeartbeatHandler database = new HeartbeatHandler(0);
}
