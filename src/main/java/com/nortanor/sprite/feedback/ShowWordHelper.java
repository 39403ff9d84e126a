package com.nortanor.sprite.feedback;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nortanor.core.DisplayScale;
import com.nortanor.kidsphonics.lite.R;

import java.util.Random;

/**
 * Static helpers for the word popup and the shared color palettes; init must run before show, or
 * the static views are null.
 */
public class ShowWordHelper {

	private static TextView wordText;
	private static ImageView wordImage;
	private static Toast toast;
	private static Random random = new Random();
	/**
	 * Each pair is a bright color followed by a dark shade of it.
	 */
	public static int[][] colorPairs = new int[][] {
		{ 0xffff0000, 0xff280b0b }, // red, dark red
		{ 0xffff6600, 0xff2b1100 }, // orange, dark brown
		{ 0xffffcc00, 0xff28220b }, // yellow, dark olive
		{ 0xff00ff00, 0xff0b280b }, // green, dark green
		{ 0xff0066ff, 0xff00002b }, // blue, navy blue
		{ 0xffff00cc, 0xff2b0022 }, // pink, dark purple
		{ 0xffff0066, 0xff2b0011 }, // rose, dark red
	};
	/**
	 * Orange appears twice, so it comes up about twice as often as the rest.
	 */
	public static int[] colors = { 
		0xffccff00, // lime
		0xff7137c8, // purple
		0xff00ff66, // spring green
		0xffff6600, // orange
		0xff5555ff,	// periwinkle blue
		0xffaa0000,	// dark red
		0xff00aa00,	// green
		0xffff7f2a,	// light orange
		0xffffff00,	// yellow
		0xffff00ff,	// magenta
		0xff00aad4,	// teal blue
		0xff00ff00,	// light green
		0xffff6600,	// orange
		0xffffcc00,	// golden yellow
		0xffcc00ff,	// violet
		0xffff2a2a,	// red
		0xff5599ff,	// sky blue
	};
	
	public static int randomColorIndex() {
		return random.nextInt(colors.length);
	}
	
	/**
	 * Wraps the sum around the palette, e.g. 5+6+9 = 20 gives index 3 with 17 colors; a negative
	 * sum throws.
	 */
	public static int colorAt(int a, int b, int c) {
		return colors[(a+b+c)%colors.length];
	}
	
	// order is: light, main, light
	public static int[][] colorTriples = new int[][] {
		{ 0xffddff55, 0xff8080ff, 0xffddff55 }, // lime, light blue
		{ 0xffe5ff80, 0xffd45500, 0xffe5ff80 }, // pale lime, dark orange
		{ 0xff99ff55, 0xff0066ff, 0xff99ff55 }, // light green, blue
		{ 0xffddff55, 0xffff00ff, 0xffddff55 }, // lime, magenta
		{ 0xffffd42a, 0xffff0000, 0xffffd42a }, // golden, red
		{ 0xff99ff55, 0xff5f5fd3, 0xff99ff55 }, // light green, slate blue
		{ 0xffddff55, 0xffff00ff, 0xffddff55 }, // lime, magenta
		{ 0xffffd42a, 0xffff6600, 0xffffd42a }, // golden, orange
		{ 0xffffffff, 0xff00ccff, 0xffffffff }, // white, cyan blue
		{ 0xffb3ff80, 0xffff6600, 0xffb3ff80 }, // pale green, orange
		{ 0xffb3ff80, 0xffaa00d4, 0xffb3ff80 }, // pale green, purple
		{ 0xffffff00, 0xffff6600, 0xffffff00 }, // yellow, orange
		{ 0xffddff55, 0xff0000ff, 0xffddff55 }, // lime, blue
		{ 0xff99ff55, 0xffd45500, 0xff99ff55 }, // light green, dark orange
	};
	
	/**
	 * The fourth entry always repeats the second or third, so only three distinct colors appear
	 * per row.
	 */
	public static int[][] colorQuads = new int[][] { 
		{ 0xffffeeaa, 0xffffd42a, 0xffaa0000, 0xffaa0000 }, // cream, golden, dark red
		{ 0xff3771c8, 0xffafc6e9, 0xffffd5f6, 0xffffd5f6 }, // blue, light blue, pale pink
		{ 0xffdde9af, 0xffabc837, 0xff0066ff, 0xffabc837 }, // pale olive, olive, blue
		{ 0xff008033, 0xffccde87, 0xffffdd55, 0xffffdd55 }, // green, pale olive, yellow
		{ 0xffffccaa, 0xffff7f2a, 0xff803300, 0xffff7f2a }, // peach, orange, brown
		{ 0xff008080, 0xffafe9dd, 0xfff2f2f2, 0xfff2f2f2 }, // teal, mint, light grey
		{ 0xff892ca0, 0xffeed7f4, 0xffe3d7f4, 0xffe3d7f4 }, // purple, pale lilacs
		{ 0xffa02c2c, 0xffe9afaf, 0xffffd5d5, 0xffffd5d5 }, // dark red, light pinks
		{ 0xffffd5e5, 0xffd35f8d, 0xff800033, 0xffd35f8d }, // pale pink, rose, maroon
		{ 0xff7137c8, 0xffc6afe9, 0xffeed7f4, 0xffeed7f4 }, // purple, lavender, pale lilac
		};
	
	/**
	 * Only fills in the popup; the caller must call show() on the returned toast.
	 */
	public static Toast show(Typeface defaultTypeface, int imageResource, String word) {
		wordText.setText(word);
		wordText.setTypeface(defaultTypeface);
		wordImage.setImageResource(imageResource);
		return toast;
	}
	
	public static void init(Context context) {
		// Result is discarded; the call stays only for any work it does when called.
		DisplayScale.getScale(context.getResources().getDisplayMetrics());
		// One toast is reused, so each later call overwrites the previous word.
		toast = new Toast(context);
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View toastLayout = inflater.inflate(R.layout.showword, null);
		wordText = (TextView)toastLayout.findViewById(R.id.showwordtext);
		wordImage = (ImageView)toastLayout.findViewById(R.id.showwordimage);
		toast.setView(toastLayout);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, 0, 0);
	}
	public static int[] randomColorPair() {
		return colorPairs[random.nextInt(colorPairs.length)];
	}
	public static int[] randomColorQuad() {
		return colorQuads[random.nextInt(colorQuads.length)];
	}
}
