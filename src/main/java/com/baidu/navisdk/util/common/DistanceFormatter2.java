/*
 * Turns an integer distance into a short display string with no unit: values from 1000 up are
 * divided by 1000, and negative input gives "--".
 */
package com.baidu.navisdk.util.common;

public class DistanceFormatter2 {
	public static String formatDistance(int distance) {
		String result = "";
		if (distance >= 10000) {
			// Integer division truncates, so 12345 gives "12".
			result = String.valueOf(distance / 1000);
		} else if (distance >= 1000) {
			float div = (float) (distance / 1000.0);
			// This rounds to one decimal, and a whole result drops its decimal: 1999 gives 19.99,
			// which rounds to 20 and then 2.0, printed as "2".
			float value = Math.round(div * 10 * 1.0F) / 10.0F;
			int intValue = (int) value;
			if (intValue == value) {
				result = String.format("%d", intValue);
			} else {
				result = String.format("%.1f", value);
			}
		} else if(distance >= 0){
			result = String.format("%d", distance);
		} else {
			result = "--";
		}
		return result;
	}
}
