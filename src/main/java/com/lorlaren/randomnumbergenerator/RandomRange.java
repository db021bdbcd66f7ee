/*
 * Holds one row's inclusive bounds, which the setters may change, and draws a number by passing
 * both current bounds to RandomUtil.randomNumber.
 */
package com.lorlaren.randomnumbergenerator;

/**
 * One row's range, from and to both included.
 */
public class RandomRange {
    private int from;
    private int to;

    public RandomRange(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    /**
     * Throws IllegalArgumentException when from is above to.
     */
    public int random() {
        // The bounds are read at each call, so a setter change affects the next draw.
        return RandomUtil.randomNumber(from, to);
    }
}
