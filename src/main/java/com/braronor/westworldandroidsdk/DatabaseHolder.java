package com.braronor.westworldandroidsdk;

public abstract class DatabaseHolder {
    public static final CPepkDatabase database = new CPepkDatabase(0);
}
