/*
 * Shows the bitmap just saved by the editing screen, offers buttons that share the saved file, and
 * shows a rate prompt at most once. onCreate inflates the layout and wires every button with this
 * activity as the click listener, then schedules the rate dialog. onClick dispatches on the view
 * id and builds an ACTION_SEND intent for the file at ImageEditingActivity.savedImagePath. The
 * targeted buttons pin that intent to one app's package, while the last button offers it through a
 * chooser. The prompt is gated by the "SetRateUs" preference, which ShareActivity also reads and
 * writes, and by a static flag. A connectivity receiver is registered in onResume and removed in
 * onPause.
 */
package jsk.studio.lightingtextphotoframe.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import jsk.studio.lightingtextphotoframe.R;

import unnamed.ImageSaveNetworkReceiver;
import unnamed.PrefUtils;
import unnamed.AppConfig;

public class ImageSaveFinalActivity extends BaseAdActivity implements OnClickListener {

	private LinearLayout adContainer;

	private ImageView savedImageView;
	private ImageView backButton, homeButton;
	private ImageView facebookButton, whatsAppButton, hikeButton, moreButton,instaButton;

	/**
	 * Copy of the "SetRateUs" preference read when the dialog is scheduled; true means the user
	 * chose to rate, and then no prompt is posted.
	 */
	private boolean rateUsDone;
	/**
	 * Static, so it lasts as long as the process: once any instance has shown the dialog, later
	 * instances skip it even if the user picked Later. It is separate from ShareActivity's flag of
	 * the same name.
	 */
	public static Boolean rateDialogShown = false;
	private BroadcastReceiver connectivityReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_save_final);
		initViews();
		showRateDialog();
	}

	private void initViews() {
		adContainer = findViewById(R.id.llAdView);
		backButton = findViewById(R.id.iv_back);
		backButton.setOnClickListener(this);
		homeButton = findViewById(R.id.iv_home);
		homeButton.setOnClickListener(this);
		savedImageView = findViewById(R.id.ivSaveImage);
		// Displays the bitmap held statically by ImageEditingActivity, so that screen must have
		// set it before starting this one.
		savedImageView.setImageBitmap(ImageEditingActivity.savedBitmap);
		facebookButton = findViewById(R.id.ivFacebook);
		facebookButton.setOnClickListener(this);
		whatsAppButton = findViewById(R.id.ivWhatsApp);
		whatsAppButton.setOnClickListener(this);
		hikeButton = findViewById(R.id.ivHike);
		hikeButton.setOnClickListener(this);
		instaButton = findViewById(R.id.ivInsta);
		instaButton.setOnClickListener(this);
		moreButton = findViewById(R.id.ivMore);
		moreButton.setOnClickListener(this);
	}



	private void showRateDialog(){


        // The preference survives restarts, while rateDialogShown is cleared only when the process
        // is; both must allow the prompt for it to be posted.
        rateUsDone = PrefUtils.getBoolean(ImageSaveFinalActivity.this,"SetRateUs",false);

		if(!rateUsDone && !rateDialogShown) {
			// Runs on the main looper one second after onCreate, so the dialog opens over an
			// already laid-out screen. A screen that is finishing or being re-created by then gets
			// no dialog; its new instance posts its own.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (isFinishing() || isChangingConfigurations()) return;
					final Dialog dialog = new Dialog(ImageSaveFinalActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.rate_dialog);
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
					dialog.setCanceledOnTouchOutside(true);
					TextView later = dialog.findViewById(R.id.later);
					TextView rateitnow = dialog.findViewById(R.id.rateitnow);

					later.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Later stores false, so the prompt can come back after the process
							// restarts; within this process the static flag still blocks it.
							PrefUtils.putBoolean(getApplicationContext(), "SetRateUs", false);
							dialog.cancel();
						}
					});

					rateitnow.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Storing true stops all later prompts on this screen and on
							// ShareActivity before the store is opened.
							PrefUtils.putBoolean(getApplicationContext(), "SetRateUs", true);
							dialog.cancel();

							openPlayStore();

						}
					});
					dialog.show();
					// Set only after show(), so a run that returned early above leaves the flag
					// clear for the next instance.
					rateDialogShown = true;


				}
			}, 1000);
		}
	}

	public void openPlayStore(){
		// The market scheme needs a store app on the device; with none, startActivity throws
		// ActivityNotFoundException, which becomes a toast.
		Uri uri = Uri.parse("market://details?id=" + getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
		// A new receiver is built with this activity on each resume, and onPause unregisters that
		// same object; the two calls must stay paired or unregisterReceiver throws
		// IllegalArgumentException.
		connectivityReceiver = new ImageSaveNetworkReceiver(this);
		registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}




	@Override
	protected void onPause() {
		super.onPause();
		unregisterReceiver(connectivityReceiver);
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		// Back and home both just finish this screen. Each targeted share pins the intent with
		// setPackage; if that app is missing, startActivity throws ActivityNotFoundException, and
		// the catch turns it into a toast.
		switch (v.getId()) {

			case R.id.iv_back:
			case R.id.iv_home:
				finish();
				break;

			case R.id.ivFacebook:
				try {
					intent = new Intent(Intent.ACTION_SEND);
					intent.setType("image/*");
					intent.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText + " Create By : " +
							AppConfig.storeLinkPrefix + getPackageName());
					intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(ImageEditingActivity.savedImagePath)));
					intent.setPackage("com.facebook.katana");
					startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(ImageSaveFinalActivity.this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
				}
				break;

			case R.id.ivWhatsApp:
				try {
					intent = new Intent(Intent.ACTION_SEND);
					intent.setType("image/*");
					intent.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText + " Create By : " +
							AppConfig.storeLinkPrefix + getPackageName());
					intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(ImageEditingActivity.savedImagePath)));
					intent.setPackage("com.whatsapp");
					startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(ImageSaveFinalActivity.this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
				}

				break;

			case R.id.ivHike:

				try {
					intent = new Intent(Intent.ACTION_SEND);
					intent.setType("image/*");
					intent.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText + " Create By : " +
							AppConfig.storeLinkPrefix + getPackageName());
					intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(ImageEditingActivity.savedImagePath)));
					intent.setPackage("com.bsb.hike");
					startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(ImageSaveFinalActivity.this, "Hike doesn't installed", Toast.LENGTH_LONG).show();
				}
				break;

			case R.id.ivInsta:
				try {
					intent = new Intent(Intent.ACTION_SEND);
					intent.setType("image/*");
					intent.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText + " Create By : " +
							AppConfig.storeLinkPrefix + getPackageName());
					intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(ImageEditingActivity.savedImagePath)));
					intent.setPackage("com.instagram.android");
					startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(ImageSaveFinalActivity.this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
				}
				break;

			case R.id.ivMore:

				intent = new Intent(Intent.ACTION_SEND);
				intent.setType("image/*");
				intent.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText + " Create By : " +
						AppConfig.storeLinkPrefix + getPackageName());
				intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(ImageEditingActivity.savedImagePath)));
				startActivity(Intent.createChooser(intent, "Share Image using"));
				break;
		}
	}

	/**
	 * The back key is consumed without calling super, so the back and home buttons are the way out.
	 */
	@Override
	public void onBackPressed() {
	}


}
