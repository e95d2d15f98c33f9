/*
 * Static helpers that build resource keys in the "corruption" namespace and rescale a value
 * linearly between ranges.
 */
package com.obbevia.corruption;

import java.util.Objects;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class Utils {
	public static <T> class_5321<T> makeResourceKey(class_5321<class_2378<T>> registry, String name) {
		return class_5321.method_29179(Objects.requireNonNull(registry), class_2960.method_60655("corruption", name));
	}

	public static double map(double n, double min1, double max1, double min2, double max2) {
		// For example, map(5, 0, 10, 100, 200) gives (5 * 100) / 10 + 100 = 150. When min1 equals
		// max1 the result is infinity or NaN, with no exception.
		return (((n - min1) * (max2 - min2)) / (max1 - min1)) + min2;
	}
}
