/*
 * Mutable holder for one int position value, which stays 0 until setPositions is called.
 */
package com.ixtavan.sran.snobbi.data;

public class PositionsData {

    public int positions;

    public int getPositions() {
        return positions;
    }

    public void setPositions(int positions) {
        this.positions = positions;
    }
}
