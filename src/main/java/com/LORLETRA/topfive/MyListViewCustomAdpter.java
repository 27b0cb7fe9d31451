/*
 * Renders each ranked row from the name list given to the constructor and the parallel wealth and
 * image-name arrays supplied by setOtherData. getView inflates a fresh row, shows either the
 * decoded user photo or a drawable found by name, and shows wealth only when the flag is 1.
 */
package com.LORLETRA.topfive;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public  class MyListViewCustomAdpter extends ArrayAdapter<String> {

    String[] wealthArray;
    String[] ImagesArray;
    Bitmap userbit;
    byte[] userbyteArray;
    /**
     * A value of 1 shows the wealth text with a USD suffix; any other value blanks it.
     */
    int userFlag;

    public MyListViewCustomAdpter(Context context, String[] names)
    {
        super(context,R.layout.mycustomrow,names);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater myinflater=LayoutInflater.from(getContext());
        View customview=myinflater.inflate(R.layout.mycustomrow,parent,false);

        TextView textVName=customview.findViewById(R.id.textViewName);
        TextView textViewWealth=customview.findViewById(R.id.textViewWealth);
        ImageView imageViewrow=customview.findViewById(R.id.imageViewrow);


        String singleName=getItem(position);
        // These lookups throw if setOtherData has not been called or if the arrays are shorter
        // than the name list.
        String singleWealth=wealthArray[position];
        String singleImages=ImagesArray[position];



        // the user's own row carries the photo bytes instead of a drawable name
        if("ownphoto".equals(singleImages)){
            // A row marked ownphoto needs the photo bytes present; undecodable bytes give a null
            // bitmap, which leaves the image empty.
            userbit = BitmapFactory.decodeByteArray(userbyteArray, 0, userbyteArray.length);

            imageViewrow.setImageBitmap(userbit);
        }
        else{
            // Every other name must match a drawable resource, because getIdentifier returns 0 for
            // an unknown name and getDrawable then throws.
            imageViewrow.setImageDrawable(getContext().getResources().getDrawable(getContext().getResources().getIdentifier(singleImages, "drawable", getContext().getPackageName())));
        }


        textVName.setText(singleName);

        if(userFlag==1){
            textViewWealth.setText(singleWealth+"USD");
        }else{
            textViewWealth.setText("");
        }




        return customview;
    }


    public void setOtherData(String[] wealthArrayList,String[] ImagesList,byte[] byteArrayExtra,int userFlag){
        this.wealthArray=wealthArrayList;
        this.ImagesArray=ImagesList;
        this.userbyteArray=byteArrayExtra;
        this.userFlag=userFlag;
    }


}
