/*
 * Holds the fixed list of compass themes as a table of int rows, one row per theme. Each row pairs
 * a compass drawable with a background color and a text color. ChooseActivity indexes the rows by
 * zero-based position and reads columns 1 to 3 to paint its preview.
 */
package com.dorlera.newcompass;

import android.graphics.Color;

class ThemeDB{
		//format (theme number, theme drawable resource, background color, text color)
		public static int theme[][] = new int[][] {{1, R.drawable.compass_w_01, Color.WHITE, Color.BLACK}, 
				{2, R.drawable.compass_w_01, Color.BLACK, Color.WHITE}, 
				{3, R.drawable.compass_img_x, Color.WHITE, Color.BLACK},
				{4, R.drawable.compass_w_02, Color.BLACK, Color.WHITE},
				{5, R.drawable.compass_w_05, Color.WHITE, Color.BLACK},
				{6, R.drawable.compass_w_05b, Color.BLACK, Color.WHITE},
				{7, R.drawable.compass_w_06, Color.BLACK, Color.WHITE},
				{8, R.drawable.compass_w_05b, Color.WHITE, Color.BLACK},
				{9, R.drawable.compass_w_07, Color.WHITE, Color.BLACK},
				{10, R.drawable.compass_w_08, Color.WHITE, Color.BLACK},
				{11, R.drawable.compass_w_10, Color.WHITE, Color.BLACK},
				{12, R.drawable.compass_w_11, Color.CYAN, Color.BLACK},
				{13, R.drawable.compass_w_11, Color.WHITE, Color.BLACK},
				{14, R.drawable.compass_w_12c, Color.BLACK, Color.WHITE},
				{15, R.drawable.compass_w_13, Color.BLACK, Color.WHITE},
				{16, R.drawable.compass_w_13, Color.WHITE, Color.BLACK},
				{17, R.drawable.compass_w_14, Color.WHITE, Color.BLACK},
				{18, R.drawable.compass_w_15, Color.BLACK, Color.WHITE}, 		
 		};
}
