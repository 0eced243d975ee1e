/*
 * Shows the saved image and shares it through buttons that target single apps or a general
 * chooser, with a rate prompt that leads to the store or to an email form. onCreate sets a
 * full-screen window, schedules the prompt, looks up the views and loads
 * ImageEditingActivity.savedImagePath with Glide. It also builds one ACTION_SEND intent that all
 * the share buttons reuse. The prompt is gated by the "SetRateUs" preference, shared with
 * ImageSaveFinalActivity, and by a static flag. A connectivity receiver is registered in onResume
 * and removed in onPause, and refreshAdBanner shows or hides the bottom layout by network state.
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
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import jsk.studio.lightingtextphotoframe.R;

import unnamed.AppConfig;
import com.bumptech.glide.Glide;
import unnamed.PrefUtils;
import unnamed.ShareNetworkReceiver;

public class ShareActivity extends BaseAdActivity {


	// bottom
	LinearLayout whatsAppButton, facebookButton, instagramButton,
			shareMoreButton, bottomLayout;

	// toolbar
	ImageView savedImageView, backButton, homeButton;

	RecyclerView moreRecycler;

	private LinearLayout adContainer;
	/**
	 * Keeps loadNativeAd from being called more than once per instance, however often
	 * refreshAdBanner runs.
	 */
	private boolean adLoaded;
	private boolean rateUsDone;
	/**
	 * Static for the process and separate from ImageSaveFinalActivity's flag of the same name, so
	 * each screen can prompt once per process.
	 */
	public static Boolean rateDialogShown = false;

	private BroadcastReceiver connectivityReceiver;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, otherwise the platform throws
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_share);
		showRateDialog();

		adContainer = findViewById(R.id.Sharenative_ad_container);

		bottomLayout = findViewById(R.id.llbottom);
		savedImageView = findViewById(R.id.savedImage);

		backButton = findViewById(R.id.imgback);
		homeButton = findViewById(R.id.imghome);

		whatsAppButton = findViewById(R.id.llWhatsApp);
		facebookButton = findViewById(R.id.llFacebook);
		instagramButton = findViewById(R.id.llInstagram);
		shareMoreButton = findViewById(R.id.llShareMore);

		moreRecycler = findViewById(R.id.more);

		Glide.with(this).load(ImageEditingActivity.savedImagePath)
				.into(savedImageView);


		backButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both toolbar buttons report RESULT_OK to a caller that started this screen for a
				// result.
				setResult(RESULT_OK);
				finish();
			}
		});

		homeButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setResult(RESULT_OK);
				finish();
			}
		});

		// Built once and captured by every button below. Each targeted click sets its package on
		// this same object before sending, and Share more clears it again.
		final Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");

		intent.putExtra(Intent.EXTRA_TEXT,
				AppConfig.shareText
						+ " Created By : " + AppConfig.storeLinkPrefix
						+ getPackageName());

		intent.putExtra(Intent.EXTRA_STREAM,
				Uri.fromFile(new File(ImageEditingActivity.savedImagePath)));
		whatsAppButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					// Setting the package replaces whatever an earlier click stored; if the app is
					// missing, startActivity throws ActivityNotFoundException and the toast is
					// shown.
					intent.setPackage("com.whatsapp");
					startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(ShareActivity.this,
							"WhatsApp doesn't installed", Toast.LENGTH_LONG)
							.show();
				}
			}
		});

		facebookButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					intent.setPackage("com.facebook.katana");
					startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(ShareActivity.this,
							"Facebook doesn't installed", Toast.LENGTH_LONG).show();
				}

			}
		});

		instagramButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					intent.setPackage("com.instagram.android");
					startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(ShareActivity.this,
							"Instagram doesn't installed", Toast.LENGTH_LONG)
							.show();
				}

			}
		});

		shareMoreButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Clearing the package is needed because an earlier targeted click may have left
				// one set, and the chooser would then offer only that app.
				intent.setPackage(null);
				startActivity(Intent.createChooser(intent,
						"Share Image using"));
			}
		});

	}

	private void showRateDialog(){


		// Same key as in ImageSaveFinalActivity, so rating or declining on either screen stops the
		// prompt on both.
		rateUsDone = PrefUtils.getBoolean(ShareActivity.this,"SetRateUs",false);

		if(!rateUsDone && !rateDialogShown) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					// A screen that is finishing or being re-created when the delay ends shows no
					// dialog and leaves the static flag unset.
					if (isFinishing() || isChangingConfigurations()) return;
					final Dialog dialog = new Dialog(ShareActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.rate_dialog1);
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
					dialog.setCanceledOnTouchOutside(true);
					final RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
					TextView confirm = dialog.findViewById(R.id.confirm);
					 TextView askLater = dialog.findViewById(R.id.askmelater);
					final TextView noSorry = dialog.findViewById(R.id.nosorry);

					askLater.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Ask later stores false, so the prompt can return after the process
							// restarts.
							PrefUtils.putBoolean(getApplicationContext(), "SetRateUs", false);
							dialog.cancel();
						}
					});

					noSorry.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// No thanks stores true, the same as rating, so the prompt is not
							// posted again.
							PrefUtils.putBoolean(getApplicationContext(), "SetRateUs", true);
							dialog.cancel();

						}
					});

					confirm.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// The rating is a float: 3.0 or less opens the feedback dialog, while
							// 3.5 and up stores true and opens the store.
							if (ratingBar.getRating() <= 3) {
								//if rating value is less or equal to 3 show dialog
								dialog.dismiss();
								final Dialog mailDialog = new Dialog(ShareActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
								mailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
								mailDialog.setContentView(R.layout.rate_dialog2);
								mailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								mailDialog.setCanceledOnTouchOutside(true);
								TextView emailNo = mailDialog.findViewById(R.id.emailNo);
								TextView emailYes = mailDialog.findViewById(R.id.emailYes);

								emailNo.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										// Declining feedback stores false, so a low rating alone
										// does not end the prompts.
										PrefUtils.putBoolean(getApplicationContext(), "SetRateUs", false);
										mailDialog.dismiss();
									}
								});

								emailYes.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										PrefUtils.putBoolean(getApplicationContext(), "SetRateUs", true);
										mailDialog.dismiss();


										Intent intent = new Intent(Intent.ACTION_SEND);
										// The message/rfc822 type narrows the chooser to apps that
										// send email; the catch turns ActivityNotFoundException
										// into a toast.
										intent.setType("message/rfc822");
										intent.putExtra(Intent.EXTRA_EMAIL  , new String[]{"feedback@mail.example"});

										try {
											startActivity(Intent.createChooser(intent, "Send mail..."));
										} catch (ActivityNotFoundException ex) {
											Toast.makeText(ShareActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
										}

									}
								});
								mailDialog.show();
							} else {
								PrefUtils.putBoolean(getApplicationContext(), "SetRateUs", true);
								dialog.cancel();

								//rating is high, send to play store
								openPlayStore();

							}
							dialog.cancel();

						}
					});
					dialog.show();
					// Set after show(), so later instances of this screen in the same process skip
					// the prompt.
					rateDialogShown = true;


				}
			}, 1000);
		}
	}

	/**
	 * Public, so code outside this class can call it. When the network is up, it shows the bottom
	 * layout and, on the first call only, fills adContainer through the inherited loadNativeAd.
	 * When the network is down, it hides the layout.
	 */
	public void refreshAdBanner() {
		if (AppConfig.isNetworkAvailable(this)) {
			bottomLayout.setVisibility(View.VISIBLE);
			if (!adLoaded) {
				loadNativeAd(this, adContainer);
				adLoaded = true;
			}
		} else {
			bottomLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume registers a new receiver built with this activity, and onPause unregisters
		// it; the calls must stay paired or unregisterReceiver throws IllegalArgumentException.
		connectivityReceiver = new ShareNetworkReceiver(this);
		registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	public void openPlayStore() {
		Uri uri = Uri.parse("market://details?id=" + getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
		}
	}


	@Override
	protected void onPause() {
		super.onPause();
		unregisterReceiver(connectivityReceiver);
	}

	/**
	 * Back does nothing here, so the screen is left through the toolbar buttons, which also set
	 * RESULT_OK.
	 */
	@Override
	public void onBackPressed() {

	}
}
