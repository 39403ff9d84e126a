/*
 * Builds, once per process, a set of preconfigured toasts and pre-scaled effect bitmaps held in a
 * static singleton. init creates the instance, loads all bitmaps first, then inflates the four
 * toast layouts; later init calls return at once, and getInstance returns null until init has run.
 * Every toast is centered; the reward toast uses the long duration and the rest the short one.
 * Callers show toasts themselves: showReward only swaps the image and returns the reward toast.
 */
package com.nortanor.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.nortanor.view.HappyToastImageView;

import java.util.Random;

public class ToastManager {
	private Toast happyToast;
	private Toast sadToast;
	private Toast rewardToast;
	private ImageView rewardImage;
	private Toast happyStaticToast;
	private HappyToastImageView happyImageView;
	private Random random = new Random();
	
	public static ToastManager instance = null;
	
	public static ToastManager getInstance() {
		return instance;
	}
	
	/**
	 * The context passed on the first call decides bitmap sizes and layouts; contexts passed later
	 * are ignored.
	 */
	public static void init(Context context) {
		if (instance == null) {
			instance = new ToastManager();
			instance.loadBitmaps(context);
			instance.createHappyToast(context);
			instance.createHappyStaticToast(context);
			instance.createSadToast(context);
			instance.createRewardToast(context);
		}
	}
	
	private Bitmap[] starBitmaps;
	private Bitmap[] fireBitmaps;
	private Bitmap[] flowerBitmaps;
	private Bitmap[] fireworkBitmaps;
	
	private void loadStarBitmaps(Resources resources, int size, float scale) {
		starBitmaps = new Bitmap[7];
		
		// Scales the square side once for all colors; with base 50 and scale 2.25, 112.5 rounds to
		// 113 px.
		size = Math.round(size * scale);
		
		// Index order blue, green, orange, pink, purple, red, yellow matches loadFireBitmaps, so
		// one color index picks the same hue in both arrays.
		starBitmaps[0] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.star_blue, size, size);
		starBitmaps[1] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.star_green, size, size);
		starBitmaps[2] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.star_orange, size, size);
		starBitmaps[3] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.star_pink, size, size);
		starBitmaps[4] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.star_purple, size, size);
		starBitmaps[5] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.star_red, size, size);
		starBitmaps[6] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.star_yellow, size, size);
	}
	
	private void loadBitmaps(Context context) {
		// One scale from DisplayScale serves all four sets so every effect image has the same
		// side; a 720x1280 portrait screen gives 2.25.
		final float scale = DisplayScale.getScale(context.getResources().getDisplayMetrics());
		// Side length in pixels at scale 1, before each loader multiplies it by the scale.
		final int baseSize = 50;

		loadStarBitmaps(context.getResources(), baseSize, scale);
		loadFireBitmaps(context.getResources(), baseSize, scale);
		loadFlowerBitmaps(context.getResources(), baseSize, scale);
		loadFireworkBitmaps(context.getResources(), baseSize, scale);
	}
	
	private void loadFireBitmaps(Resources resources, int size, float scale) {
		fireBitmaps = new Bitmap[7];
		
		size = Math.round(size * scale);
		
		fireBitmaps[0] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.fire_blue, size, size);
		fireBitmaps[1] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.fire_green, size, size);
		fireBitmaps[2] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.fire_orange, size, size);
		fireBitmaps[3] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.fire_pink, size, size);
		fireBitmaps[4] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.fire_purple, size, size);
		fireBitmaps[5] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.fire_red, size, size);
		fireBitmaps[6] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.fire_yellow, size, size);
	}
	
	private void loadFlowerBitmaps(Resources resources, int size, float scale) {
		flowerBitmaps = new Bitmap[5];
		
		size = Math.round(size * scale);
		
		flowerBitmaps[0] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.flower1, size, size);
		flowerBitmaps[1] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.flower2, size, size);
		flowerBitmaps[2] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.flower3, size, size);
		flowerBitmaps[3] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.flower4, size, size);
		flowerBitmaps[4] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.flower5, size, size);
	}
	
	private void loadFireworkBitmaps(Resources resources, int size, float scale) {
		fireworkBitmaps = new Bitmap[4];
		
		size = Math.round(size * scale);
		
		fireworkBitmaps[0] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.firework1, size, size);
		fireworkBitmaps[1] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.firework2, size, size);
		fireworkBitmaps[2] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.firework3, size, size);
		fireworkBitmaps[3] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.firework4, size, size);
	}
	
	private void createHappyToast(Context context) {
		happyToast = new Toast(context);

		final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(LayoutIds.happytoast, null);
		
		// Kept so the happy toast's image can be changed after building; the cast requires the
		// happytoast layout's image view to be a HappyToastImageView.
		happyImageView = (HappyToastImageView) layout.findViewById(IdRes.image);

		happyToast.setView(layout);
		happyToast.setDuration(Toast.LENGTH_SHORT);
		happyToast.setGravity(Gravity.CENTER, 0, 0);
	}
	
	private void createHappyStaticToast(Context context) {
		happyStaticToast = new Toast(context);

		final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Reuses the sad layout and only swaps in the happy drawable, so the static happy and sad
		// toasts differ only in their image.
		View layout = inflater.inflate(LayoutIds.sadtoast, null);
		ImageView view = (ImageView) layout.findViewById(IdRes.image);
		view.setImageResource(DrawableIds.happy);
		
		happyStaticToast.setView(layout);
		happyStaticToast.setDuration(Toast.LENGTH_SHORT);
		happyStaticToast.setGravity(Gravity.CENTER, 0, 0);
	}
	
	private void createSadToast(Context context) {
		sadToast = new Toast(context);

		final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(LayoutIds.sadtoast, null);
		ImageView view = (ImageView) layout.findViewById(IdRes.image);
		view.setImageResource(DrawableIds.sad);
		
		sadToast.setView(layout);
		sadToast.setDuration(Toast.LENGTH_SHORT);
		sadToast.setGravity(Gravity.CENTER, 0, 0);
	}
	
	private void createRewardToast(Context context) {
		rewardToast = new Toast(context);

		final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(LayoutIds.rewardtoast, null);
		// Kept so showReward can change the image on the already built toast.
		rewardImage = (ImageView) layout.findViewById(IdRes.image);
		
		rewardToast.setView(layout);
		// Long duration for rewards; the other three toasts use the short one.
		rewardToast.setDuration(Toast.LENGTH_LONG);
		rewardToast.setGravity(Gravity.CENTER, 0, 0);
	}

	public Toast showReward(int id) {
		// Only sets the image; the caller must call show() on the returned toast, and because one
		// toast is shared, a second call also changes the image of a toast still on screen.
		rewardImage.setImageResource(id);
		return rewardToast;
	}
}
