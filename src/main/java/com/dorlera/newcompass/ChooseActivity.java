/*
 * Lets the user browse the compass themes in ThemeDB and returns the chosen one to the calling
 * activity. onCreate starts from the theme index saved in the "NewCompassPrefs" preferences. The
 * back and next buttons step that index through the table with wrap-around, and each step repaints
 * the preview through setcolors. The OK menu action returns the current index as the "theme_num"
 * extra with RESULT_OK. This activity only reads the preference and never writes it.
 */
package com.dorlera.newcompass;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressLint("NewApi")
public class ChooseActivity extends Activity {
	
	//persistent variables
	private static final int DEFAULT_THEME = 0;
	private static final String MY_PREFERENCES = "NewCompassPrefs";
	
	//variables
	private TextView title;
	private ImageView image;
	private ImageView back;
	private ImageView next;
	private View window;
	private TextView number;
	/**
	 * Zero-based row index into ThemeDB.theme, shared by both button listeners, setcolors and the
	 * OK result.
	 */
	private int num = 0;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.choose, menu);
		
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()){
			case android.R.id.home:
				this.finish();
				break;
			case R.id.action_choose_ok:
				Intent returnOKIntent = new Intent();
				returnOKIntent.putExtra("theme_num", num);
				setResult(RESULT_OK, returnOKIntent); 
				this.finish();				
				break;
			case R.id.action_choose_cancel:
				// Cancel returns an empty intent, so the caller sees RESULT_CANCELED and gets no
				// theme.
				setResult(RESULT_CANCELED, new Intent()); 
				this.finish();
				break;			
		}
		return true;
	}
	
	/**
	 * Reads columns 1 to 3 of the row (drawable, background color, text color) and ignores column
	 * 0. The counter shows a one-based position, so index 0 of 18 rows reads "1/18".
	 */
	private void setcolors(int num){
		window.setBackgroundColor(ThemeDB.theme[num][2]);
		number.setText(String.format("%d/%d", num+1, ThemeDB.theme.length));
		image.setImageResource(ThemeDB.theme[num][1]);
		number.setTextColor(ThemeDB.theme[num][3]);
		title.setTextColor(ThemeDB.theme[num][3]);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose_layout);
		
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}

		//find resources
		image = findViewById(R.id.compass_icon);
		back = findViewById(R.id.backbutton);
		next = findViewById(R.id.nextbutton);
		window = findViewById(R.id.window);
		number = findViewById(R.id.theme_num);
		title = findViewById(R.id.choose_title);
		
		//get preferences
		SharedPreferences prefs = getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE);
		// Falls back to the first row when no theme has been saved yet.
		num = prefs.getInt("theme_num", DEFAULT_THEME);
		setcolors(num);
		
	
		back.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				num -=1;
				// Stepping back from index 0 wraps to the last row, which is 17 with the current
				// 18 rows.
				if(num < 0)
					num = ThemeDB.theme.length - 1;
				setcolors(num);
			}
		});
		
		next.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				num +=1;
				// Stepping forward from the last row gives the table length, such as 18, which
				// wraps to 0.
				if(num == ThemeDB.theme.length)
					num = 0;
				setcolors(num);
			}
		});
		
	}
}
