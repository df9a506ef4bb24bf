/*
 * Mutable holder for three int values. The constructor sets all three together, and each one can
 * then be read or replaced on its own through its getter and setter.
 */
package com.bx.jjt.jingjvtang.dialog;

public class MyClickNum {
    private int clickone;
    private int clicktwo;
    private int clickthree;

    public MyClickNum(int clickone, int clicktwo, int clickthree) {
        this.clickone = clickone;
        this.clicktwo = clicktwo;
        this.clickthree = clickthree;
    }

    public int getClickone() {
        return clickone;
    }

    public void setClickone(int clickone) {
        this.clickone = clickone;
    }

    public int getClicktwo() {
        return clicktwo;
    }

    public void setClicktwo(int clicktwo) {
        this.clicktwo = clicktwo;
    }

    public int getClickthree() {
        return clickthree;
    }

    public void setClickthree(int clickthree) {
        this.clickthree = clickthree;
    }
}
