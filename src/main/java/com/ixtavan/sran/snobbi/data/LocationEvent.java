/*
 * Carries no data; only the type of an instance says anything.
 */
package com.ixtavan.sran.snobbi.data;

public class LocationEvent {
}
