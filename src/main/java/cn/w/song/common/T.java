/*
 * Converts a double to int. ABANDON truncates, CARRY rounds a positive fraction up (2.3 gives 3,
 * 0.4 gives 1), and any other flag gives 0.
 */
package cn.w.song.common;

public class T {
	public static int ABANDON = 0;
	public static int CARRY = 1;
	
	public static int getInt(double d, int roundingFlag) {
		int roundingNum = 0;
		
		if (ABANDON == roundingFlag) {
			roundingNum = (int) d;
		} else if (CARRY == roundingFlag) {
			int a = (int) (d);
			boolean flag = (d % a) > 0;

			if (a != 0)
			{
				roundingNum = a + (flag ? 1 : 0);
			} else {
				roundingNum = (d != 0) ? 1 : 0; // d > 0 or d < 0
			}
		}
		
		return roundingNum;
	}
}
