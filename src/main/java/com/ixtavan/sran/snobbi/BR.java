/*
 * Data-binding id table; its only entry, _all, is 0.
 */
package com.ixtavan.sran.snobbi;

public class BR {
  public static final int _all = 0;
}
