package com.lorlaren.randomnumbergenerator;

import java.util.Random;

public class RandomUtil {
    public static final int randomNumber(int min, int max) {
        if (max < min)
            throw new IllegalArgumentException("Maximum value must be higher than minimum value.");
        Random r = new Random();
        // A span wider than an int holds wraps to zero or below; then any int is drawn until one
        // falls in the range, which more than half of them do.
        if (max - min + 1 <= 0) {
            int n;
            do {
                n = r.nextInt();
            } while (n < min || n > max);
            return n;
        }
        // Both ends are inclusive: 1 and 10 give nextInt(10) + 1, so 1 to 10. Equal bounds return
        // min.
        return r.nextInt(max - min + 1) + min;
    }
}
