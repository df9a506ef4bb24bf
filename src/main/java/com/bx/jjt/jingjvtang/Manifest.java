package com.bx.jjt.jingjvtang;

/**
 * Holds the permission name this package declares, as a string constant.
 */
public final class Manifest
{
  public static final class permission
  {
    /**
     * The name of the permission that an application must hold in order to
     * receive messages from Jpush.
     */
    public static final String JPUSH_MESSAGE = "com.bx.jjt.jingjvtang.permission.JPUSH_MESSAGE";
  }
}
