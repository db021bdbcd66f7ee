package com.lorlaren.randomnumbergenerator;

import java.util.Random;

public class RandomUtil {
    public static final int randomNumber(int min, int max) {
        if (max < min)
            throw new IllegalArgumentException("Maximum value must be higher than minimum value.");
        Random r = new Random();
        // Both ends are inclusive: 1 and 10 give nextInt(10) + 1, so 1 to 10. Equal bounds return
        // min.
        return r.nextInt(max - min + 1) + min;
    }
}
