/*
 * Shows a five-row ranked list in one of four categories, with the user's name and photo spliced
 * in at a randomly chosen rank, plus banner and interstitial ads and a button that shares a
 * snapshot of the screen. onCreate reads the name, photo bytes and category from the launching
 * intent's extras. It then picks four fixed entries with parallel wealth and drawable-name arrays,
 * inserts the user at the same index in all three, and hands them to MyListViewCustomAdpter. The
 * three arrays must stay index-aligned, because the adapter reads row N from each. Tapping a row
 * shows the interstitial when one is loaded, and the share button renders idForSaveView to a PNG
 * and sends it through a chooser.
 */
package com.LORLETRA.topfive;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * The activity is its own listener for both the list rows and the share button, so passing this
 * wires taps to onItemClick and clicks to onClick.
 */
public class MainActivity extends Activity implements AdapterView.OnItemClickListener,View.OnClickListener{

    /**
     * Replaced from the username extra before any row uses it; when the intent has no extras
     * onCreate returns before building the list, so the initial value never reaches the screen.
     */
    String clientName="test";
    String clientWealth="82,000";
    Bitmap user_photo;
    /**
     * Category label from the selectedradio extra; it must equal one of the four case labels
     * exactly, including capitals, spaces and parentheses, to select a list.
     */
    String userChoice;
    TextView textViewtitle;

    View mymainlayout;
    /**
     * Container that getBitmapFromView snapshots when sharing, so only its contents appear in the
     * shared image.
     */
    LinearLayout idForSaveView;
    /**
     * One interstitial instance serves the whole activity: loaded once in onCreate and loaded
     * again after each close, because a shown interstitial must be reloaded before it can be shown
     * again.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Stays 0 except in the Top Rich branch, which sets it to 1; the adapter shows the wealth
     * column only for 1, so the other categories show blank wealth text even though their wealth
     * arrays are filled.
     */
    int userChoiceFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, which is why the no-title
        // request and the fullscreen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        // reset the VM policy so sharing a file:// URI is not blocked
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.bannerid));


        // ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty; the ad requests below go out right away without
            // waiting for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The banner declared in the layout is the one that gets a request, built with a default
        // AdRequest.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The ad unit id has to be set before loadAd, so setAdUnitId precedes the first request.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstatialid));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(interstitialRequest);

        mInterstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                // Queuing the next ad as soon as the current one closes means a later row tap can
                // find isLoaded true again.
                AdRequest nextInterstitialRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(nextInterstitialRequest);
            }
        });


        // These lookups must follow setContentView, since they search the inflated activity_main
        // layout.
        textViewtitle=findViewById(R.id.textViewtitle);
        Button shareButton=findViewById(R.id.btnsharme);
        mymainlayout=findViewById(R.id.mymainlayout);
        idForSaveView=findViewById(R.id.idForSaveView);

        // The click goes to this activity's onClick, which builds and shares the snapshot.
        shareButton.setOnClickListener(this);


        // Without extras there is nothing to rank, so onCreate stops here: the ads and the share
        // button are already set up, but the list never gets an adapter.
        final Bundle clientData = this.getIntent().getExtras();
        if (clientData == null)
        {
            return;
        }

        // The raw photo bytes go straight to the adapter, which decodes them only for the row
        // marked ownphoto.
        byte[] byteArray = getIntent().getByteArrayExtra("userphoto");

        clientName= clientData.getString("username");
        userChoice= clientData.getString("selectedradio");


        // Parallel arrays of display names, wealth text and drawable names; index N in each
        // describes row N, so every insert below goes to the same index in all three.
        String[] strArray=null;
        String[] myImages=null;
        String[] wealthArray=null;


        ListView listView=findViewById(R.id.mycustomListview);
        // A switch on a String compares with equals, so only an exact match of the label picks a
        // case.
        switch (userChoice){
            case "Top Rich":
                textViewtitle.setText("Top 5 World Richest People 2020 !");
                userChoiceFlag=1;

                /*User wealth 76 - 150 billion USD*/
                int randomNumber = new Random().nextInt((150 - 76) + 1) + 76;

                // The fixed entries are in descending wealth order, so where the random figure
                // falls among them decides the user's insert position.
                strArray = new String[] { "Jeff Bezos", "Bill Gates", "Warren Buffett","Bernard Arnault"};
                wealthArray = new String[] { "131,000,000,000 ", "96,500,000,000 ", "82,500,000,000 ", "76,000,000,000 " };
                myImages = new String[] { "jeff_bezos", "bill_gates", "warren_buffett","bernard_arnault"};

                // The four ranges cover 76 to 150 with no gap, so exactly one branch runs and the
                // list always ends with five rows. Example: randomNumber 90 falls in 83 to 96, so
                // the user goes in at index 2 with 90,000,000,000, between the 96,500,000,000 and
                // 82,500,000,000 entries. On a tie at 76 or 131 the user is placed ahead of the
                // fixed entry with the same value.
                if(isBetween(randomNumber, 76, 82) ){
                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    list.add(3, clientName);
                    // The list holds five items and the passed array only four, so toArray
                    // allocates a new five-element array instead of filling the old one.
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    // The billions are written as text by appending nine zeros, so 90 becomes
                    // "90,000,000,000 ", matching the fixed entries' format, including the
                    // trailing space before the USD suffix the adapter adds.
                    list2.add(3, String.valueOf(randomNumber)+",000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);

                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    // The ownphoto marker tells the adapter to draw the user's photo bytes instead
                    // of looking up a drawable by name.
                    list3.add(3, "ownphoto");
                    myImages = list3.toArray(myImages);

                } else if(isBetween(randomNumber, 83, 96) ){
                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    list.add(2, clientName);
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    list2.add(2, String.valueOf(randomNumber)+",000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);


                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    list3.add(2, "ownphoto");
                    myImages = list3.toArray(myImages);

                }
                else if(isBetween(randomNumber, 97, 130) ){

                    // 97 to 130 is below only the first fixed entry, so the user takes second
                    // place.
                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    list.add(1, clientName);
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    list2.add(1, String.valueOf(randomNumber)+",000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);


                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    list3.add(1, "ownphoto");
                    myImages = list3.toArray(myImages);


                }else if(isBetween(randomNumber, 131, 150) ){

                    // Only one fixed entry reaches 131,000,000,000, so 131 to 150 puts the user
                    // first.
                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    list.add(0, clientName);
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    list2.add(0, String.valueOf(randomNumber)+",000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);


                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    list3.add(0, "ownphoto");
                    myImages = list3.toArray(myImages);

                }

                // Without the break, execution would fall into the next case and overwrite the Top
                // Rich arrays.
                break;
            case "Best Player (Sport)":
                textViewtitle.setText("Top 5 World Players 2020 !");

                // This category never sets userChoiceFlag, so the wealth strings and the user's
                // 1,000,000,000 entry are stored but not shown.
                strArray = new String[] { "mohamed salah", "Lionel Messi", "Cristiano Ronaldo","Virgil van Dijk"};
                wealthArray = new String[] { "131,000,000,000 ", "96,500,000,000 ", "82,500,000,000 ", "76,000,000,000 " };
                myImages = new String[] { "salah", "messi", "cristianoronaldo","van_dijk"};

                // nextInt(6) yields 0 to 5; values 0 to 4 serve directly as the insert index, and
                // 5 falls through to the final else, which also inserts at 0, so first place comes
                // up twice as often as any other rank.
                int randomNumber_play = new Random().nextInt((5 - 0) + 1) + 0;
                if(randomNumber_play == 1 ){
                        List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                        list.add(1, clientName);
                        strArray = list.toArray(strArray);

                        List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                        list2.add(1, "1,000,000,000 ");
                        wealthArray = list2.toArray(wealthArray);

                        List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                        list3.add(1, "ownphoto");
                        myImages = list3.toArray(myImages);
                }
                else if(randomNumber_play == 2){
                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    list.add(2, clientName);
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    list2.add(2, "1,000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);

                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    list3.add(2, "ownphoto");
                    myImages = list3.toArray(myImages);
                }
                else if(randomNumber_play == 3){
                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    list.add(3, clientName);
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    list2.add(3, "1,000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);

                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    list3.add(3, "ownphoto");
                    myImages = list3.toArray(myImages);

                }else if(randomNumber_play == 4){

                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    // Index 4 equals the list size, so add appends the user as the last of the
                    // five rows.
                    list.add(4, clientName);
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    list2.add(4, "1,000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);


                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    list3.add(4, "ownphoto");
                    myImages = list3.toArray(myImages);

                }else if(randomNumber_play == 0){

                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    list.add(0, clientName);
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    list2.add(0, "1,000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);


                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    list3.add(0, "ownphoto");
                    myImages = list3.toArray(myImages);

                }else{

                    // Reached only for 5, the one value nextInt(6) can return beyond 0 to 4.
                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    list.add(0, clientName);
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    list2.add(0, "1,000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);


                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    list3.add(0, "ownphoto");
                    myImages = list3.toArray(myImages);

                }


                break;
            case "Most Beautiful (Women)":
                textViewtitle.setText("Top 5 World Most Beautiful 2020 !");

                strArray = new String[] { "Charlize Theron", "Morena Baccarin", "Penelope Cruz","Mila Kunis"};
                wealthArray = new String[] { "131,000,000,000 ", "96,500,000,000 ", "82,500,000,000 ", "76,000,000,000 " };
                myImages = new String[] { "charlize", "morena", "cruz","mila_kunis"};


                // The same scheme as the sport category: 0 to 4 is the insert index, and 5 falls
                // through to the else and inserts at 0.
                int randomNumber_women = new Random().nextInt((5 - 0) + 1) + 0;
                if(randomNumber_women == 1 ){
                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    list.add(1, clientName);
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    list2.add(1, "1,000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);

                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    list3.add(1, "ownphoto");
                    myImages = list3.toArray(myImages);
                }
                else if(randomNumber_women == 2){
                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    list.add(2, clientName);
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    list2.add(2, "1,000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);

                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    list3.add(2, "ownphoto");
                    myImages = list3.toArray(myImages);
                }
                else if(randomNumber_women == 3){
                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    list.add(3, clientName);
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    list2.add(3, "1,000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);

                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    list3.add(3, "ownphoto");
                    myImages = list3.toArray(myImages);

                }else if(randomNumber_women == 4){

                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    list.add(4, clientName);
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    list2.add(4, "1,000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);


                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    list3.add(4, "ownphoto");
                    myImages = list3.toArray(myImages);

                }else if(randomNumber_women == 0){

                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    list.add(0, clientName);
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    list2.add(0, "1,000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);


                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    list3.add(0, "ownphoto");
                    myImages = list3.toArray(myImages);

                }else{

                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    list.add(0, clientName);
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    list2.add(0, "1,000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);


                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    list3.add(0, "ownphoto");
                    myImages = list3.toArray(myImages);

                }

                break;
            case "Most Handsome (Men)":
                textViewtitle.setText("Top 5 World Most Handsome 2020 !");

                strArray = new String[] { "Tom Cruise", "Chris Evans", "Omar Borkan Al Gala","Hrithik Roshan"};
                wealthArray = new String[] { "131,000,000,000 ", "96,500,000,000 ", "82,500,000,000 ", "76,000,000,000 " };
                myImages = new String[] { "tomcruise", "chris", "omar","hrithik"};


                // The same scheme again: 0 to 4 is the insert index, and 5 is handled by the else
                // as first place.
                int randomNumber_men = new Random().nextInt((5 - 0) + 1) + 0;
                if(randomNumber_men == 1 ){
                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    list.add(1, clientName);
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    list2.add(1, "1,000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);

                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    list3.add(1, "ownphoto");
                    myImages = list3.toArray(myImages);
                }
                else if(randomNumber_men == 2){
                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    list.add(2, clientName);
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    list2.add(2, "1,000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);

                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    list3.add(2, "ownphoto");
                    myImages = list3.toArray(myImages);
                }
                else if(randomNumber_men == 3){
                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    list.add(3, clientName);
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    list2.add(3, "1,000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);

                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    list3.add(3, "ownphoto");
                    myImages = list3.toArray(myImages);

                }else if(randomNumber_men == 4){

                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    list.add(4, clientName);
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    list2.add(4, "1,000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);


                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    list3.add(4, "ownphoto");
                    myImages = list3.toArray(myImages);

                }else if(randomNumber_men == 0){

                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    list.add(0, clientName);
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    list2.add(0, "1,000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);


                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    list3.add(0, "ownphoto");
                    myImages = list3.toArray(myImages);

                }else{

                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));
                    list.add(0, clientName);
                    strArray = list.toArray(strArray);

                    List<String> list2 = new ArrayList<String>(Arrays.asList(wealthArray));
                    list2.add(0, "1,000,000,000 ");
                    wealthArray = list2.toArray(wealthArray);


                    List<String> list3 = new ArrayList<String>(Arrays.asList(myImages));
                    list3.add(0, "ownphoto");
                    myImages = list3.toArray(myImages);

                }

                break;
        }

        // setOtherData must run before setAdapter, because getView reads the arrays and flag it
        // sets.
        MyListViewCustomAdpter myadpter=new MyListViewCustomAdpter(this,strArray);
        // The flag is passed by value, so changing userChoiceFlag after this call would not reach
        // the adapter.
        myadpter.setOtherData(wealthArray,myImages,byteArray,userChoiceFlag);

        listView.setAdapter(myadpter);

        // A tap on any row leads to the same handler; which row was tapped does not matter.
        listView.setOnItemClickListener (this);
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
        // A tap before any ad has finished loading does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }


    }

    /**
     * The view must already be measured and laid out, because createBitmap rejects a zero width or
     * height. ARGB_8888 takes four bytes per pixel, so a 1080 by 1200 view needs about 5.2 MB.
     */
    private Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable =view.getBackground();
        if (bgDrawable!=null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        }   else{
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        }
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }

    @Override
    public void onClick(View view) {

        // The snapshot is taken outside the try block, so the catch below covers only the file and
        // share steps.
        Bitmap b = getBitmapFromView(idForSaveView);
        try {
            // The file name is fixed in the app's external cache, so each share overwrites the
            // previous image instead of adding a new file.
            File file = new File(this.getExternalCacheDir(),"logicchip.png");
            FileOutputStream fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 100 does not change the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            // Flushing and closing before the intent goes out ensures the receiving app reads the
            // complete file.
            fOut.flush();
            fOut.close();
            // Making the file readable by all lets whichever app is picked in the chooser open it
            // through its plain file path.
            file.setReadable(true, false);
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // This is a plain file URI; the VM policy set in onCreate is what keeps the system
            // from rejecting it when the intent leaves the app.
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.LORLETRA.topfive");
            intent.setType("image/png");
            // createChooser shows the picker on every share instead of reusing a remembered
            // default target.
            startActivity(Intent.createChooser(intent, "Share image via"));

        } catch (Exception e) {
            // On any failure the stack trace is printed and no share sheet opens.
            e.printStackTrace();

        }

    }
    /**
     * Inclusive on both ends: isBetween(82, 76, 82) and isBetween(76, 76, 82) are true, while
     * isBetween(83, 76, 82) is false, which is why the Top Rich ranges meet without overlapping.
     */
    public static boolean isBetween(int x, int lower, int upper) {
        return lower <= x && x <= upper;
    }




}
