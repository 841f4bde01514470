package com.valvobex;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
