/*
 * Lists image files from a fixed folder on external storage and pages through them one image per
 * page, with wrap-around previous and next, plus share and delete. On create the activity checks
 * the read-storage permission and either loads at once or waits for onRequestPermissionsResult.
 * loadImages clears the static imagePaths list, and scanImages fills it from the folder's direct
 * children. ImagePagerAdapter reads the same list for its count and its pages. currentPosition,
 * kept by the page-change listener, is the index that share and delete act on.
 */
package jsk.studio.lightingtextphotoframe.activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import jsk.studio.lightingtextphotoframe.R;

import unnamed.AppConfig;
import com.bumptech.glide.Glide;

public class MyCreationActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView homeButton, nextButton, prevButton, shareButton,
            deleteButton;
    ViewPager viewPager;
    private ImagePagerAdapter pagerAdapter;
    private RelativeLayout contentLayout;
    /**
     * Static and public, so it outlives this activity and is shared with any caller of scanImages;
     * loadImages clears it before scanning, while a direct scanImages call appends.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Zero-based index of the page shown; set only by the page-change listener and the delete
     * path, so a new instance starts at 0.
     */
    private int currentPosition;
    TextView countText;
    LinearLayout noImageLayout, nativeAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        findViews();
        // If permission has to be requested, nothing is loaded in this pass. The size check below
        // then sees whatever the static list already held; onRequestPermissionsResult loads once
        // it is granted.
        checkPermissionAndLoad();
        if (imagePaths.size() > 0) {
            setupPager();
            contentLayout.setVisibility(View.VISIBLE);
            noImageLayout.setVisibility(View.GONE);
        } else {

            contentLayout.setVisibility(View.GONE);
            noImageLayout.setVisibility(View.VISIBLE);

        }
    }

    private void setupPager() {
        pagerAdapter = new ImagePagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        if (imagePaths.size() > 0)
            countText.setText("1/" + imagePaths.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // position + 1 is evaluated first as int addition because both left operands are
                // numbers, so page index 2 of 5 gives "3/5", not "21/5".
                countText.setText(position + 1 + "/" + imagePaths.size());
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    private void findViews() {
        countText = findViewById(R.id.textCount);
        viewPager = findViewById(R.id.vpImage);
        contentLayout = findViewById(R.id.linear_1);
        noImageLayout = findViewById(R.id.noImage);
        homeButton = findViewById(R.id.home);
        homeButton.setOnClickListener(this);
        prevButton = findViewById(R.id.ivPrev);
        prevButton.setOnClickListener(this);
        nextButton = findViewById(R.id.ivNext);
        nextButton.setOnClickListener(this);
        shareButton = findViewById(R.id.ivshare);
        shareButton.setOnClickListener(this);
        deleteButton = findViewById(R.id.ivdelete);
        deleteButton.setOnClickListener(this);
        nativeAdContainer = findViewById(R.id.native_ad_container);
    }

    @Override
    public void onClick(View v) {

        Intent intent = null;
        switch (v.getId()) {
            case R.id.home:

                finish();

                break;
            case R.id.ivPrev:
                // Previous wraps from the first page to the last: with 4 images, position 0 goes
                // to 3.
                if (currentPosition <= 0) {
                    viewPager.setCurrentItem(imagePaths.size() - 1);
                } else {
                    viewPager.setCurrentItem(currentPosition - 1);
                }
                break;
            case R.id.ivNext:
                // Next wraps from the last page to the first: with 4 images, position 3 goes to 0.
                if (currentPosition >= imagePaths.size() - 1) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(currentPosition + 1);
                }
                break;
            case R.id.ivshare:


                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText + " Create By : " +
                        "https://play.google.com/store/apps/details?id=" + getPackageName());
                // Shares the file on the current page through a chooser; the text links to the
                // store page for this package.
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePaths.get(currentPosition))));
                startActivity(Intent.createChooser(intent, "Share Image using"));
                break;
            case R.id.ivdelete:
                // One listener serves both buttons; only the positive one acts, and Cancel falls
                // to default and changes nothing.
                if (imagePaths.size() > 0) {
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:

                                    // The file is deleted only if it still exists, but its entry
                                    // is removed from the list either way, so a file already gone
                                    // still drops out of the pager.
                                    File file = new File(imagePaths.get(currentPosition));
                                    if (file.exists()) {
                                        file.delete();
                                    }

                                    imagePaths.remove(currentPosition);

                                    // Tells the media scanner the path changed so other galleries
                                    // drop it.
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                                    // The adapter does not override getItemPosition, so notifying
                                    // alone leaves pages that are already built in place; setting
                                    // the adapter again below rebuilds them from the shortened
                                    // list.
                                    pagerAdapter.notifyDataSetChanged();

                                    if (imagePaths.size() > 0) {
                                        viewPager.setAdapter(pagerAdapter);
                                        Log.e("aaaaa", "Mycreation list");
                                        // One remaining image must be at index 0. With more left,
                                        // the old index is kept, so deleting page 0 of 3 shows the
                                        // former second image as page 0 and the counter reads
                                        // "1/2".
                                        if (imagePaths.size() == 1) {
                                            viewPager.setCurrentItem(0);
                                            currentPosition = 0;
                                        } else {
                                            viewPager.setCurrentItem(currentPosition);
                                        }
                                        countText.setText((currentPosition + 1) + "/" + imagePaths.size());
                                        contentLayout.setVisibility(View.VISIBLE);
                                        noImageLayout.setVisibility(View.GONE);
                                    } else {
                                        contentLayout.setVisibility(View.GONE);
                                        noImageLayout.setVisibility(View.VISIBLE);
                                    }
                                    break;

                                default:
                                    break;
                            }
                        }
                    };
                    new AlertDialog.Builder(this).setMessage(
                            "Do you want to delete?")
                            .setPositiveButton("Delete", listener)
                            .setNegativeButton("Cancel", listener).show();
                } else {
                    // Delete with an empty list only switches to the empty-state layout.
                    contentLayout.setVisibility(View.GONE);
                    noImageLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Reads the outer static imagePaths directly, so its count and pages follow the list's current
     * contents.
     */
    class ImagePagerAdapter extends PagerAdapter {

        LayoutInflater inflater;
        Context context;

        public ImagePagerAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page root returned by instantiateItem is compared by identity. The cast needs
            // the root of image_item_vp to be a LinearLayout, or a ClassCastException is thrown
            // here and in destroyItem.
            return view == ((LinearLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = inflater.inflate(R.layout.image_item_vp, container, false);

            ImageView imageView = itemView.findViewById(R.id.ivPager);
            // Glide loads the path asynchronously into the page's image view.
            Glide.with(context).load(imagePaths.get(position)).asBitmap().into(imageView);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((LinearLayout) object);
        }
    }

    private void checkPermissionAndLoad() {
        // Before API 23 the permission is granted at install time, so the folder is read at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                loadImages();
            } else {
                // Request code 5 must match the check in onRequestPermissionsResult; that result
                // arrives after onCreate has already chosen what to show.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
            }
        } else {
            loadImages();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array means the request was cancelled; only a grant loads the
        // folder and redoes the choice between the pager and the empty-state layout.
        if (requestCode == 5 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
            if (imagePaths.size() > 0) {
                setupPager();
                contentLayout.setVisibility(View.VISIBLE);
                noImageLayout.setVisibility(View.GONE);
            } else {
                contentLayout.setVisibility(View.GONE);
                noImageLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void loadImages() {
        imagePaths.clear();
        // Fixed path under /mnt/sdcard with the configured folder name; only its direct children
        // are scanned, not subfolders.
        File file = new File("/mnt/sdcard/" + AppConfig.folderName + "/");
        scanImages(file);
    }

    public static void scanImages(File root) {
        // listFiles returns null when the path is not a readable directory, and the else branch
        // only prints a message.
        File files[] = root.listFiles();
        if (files != null) {

            for (int i = 0; i < files.length; i++) {
                String path = files[i].toString();
                File file = files[i];
                Log.d(file.length() + "", file.length() + "");
                // Files of 1024 bytes or less are only logged and skipped. The type test matches
                // substrings anywhere in the path, so "a.jpg" and "a.png.tmp" both pass. A ".jpeg"
                // path passes only if it also contains "aviary", so "/x/photo.jpeg" is skipped.
                if (file.length() > 1024) {
                    if (file.toString().contains(".jpg")
                            || file.toString().contains(".png")
                            || (file.toString().contains(".jpeg")
                            && file.toString().contains("aviary"))) {
                        imagePaths.add(path);
                    }
                } else {
                    Log.i("Invalid Image", "Delete Image");
                }
                System.out.println(path);
            }
        } else {
            System.out.println("NO file found with keyword Aviary");
        }

    }


}
