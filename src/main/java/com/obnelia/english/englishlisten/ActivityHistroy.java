/*
 * Shows the learning records as a list. Each record that ManagerHistroyInfo().GetAllHisList
 * returns becomes one row map holding its title and a mark icon picked from its mastery value, and
 * the rows keep the order the records come back in. A SimpleAdapter binds the rows to the row
 * layout, and the back image closes the screen.
 */
package com.obnelia.english.englishlisten;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityHistroy extends Activity {
    private ImageView imageBack;
    private ListView listtitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after the content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_activity_histroy);
        listtitle= (ListView) findViewById(R.id.listtitle);

        List<Map<String, Object>> listdata=new ArrayList<Map<String, Object>>();
        for (ManagerHistroyInfo info : new ManagerHistroyInfo().GetAllHisList(this)){
            Map<String, Object> item=new HashMap<String, Object>();
            item.put("title", info.getTitle());
            //掌握程度 2完全掌握 1掌握一些 0完全听不懂
            if ("2".equals(info.getZhangwochengdu())){
                item.put("status", R.mipmap.right);
            }else if ("1".equals(info.getZhangwochengdu())){
                item.put("status", R.mipmap.halfright);
            }else{
                item.put("status", R.mipmap.wrong);
            }
            listdata.add(item);
        }
        // Keys and view ids pair by position. The status value is an Integer and its view an
        // ImageView, so SimpleAdapter sets it as an image resource.
        listtitle.setAdapter(new SimpleAdapter(this, listdata, R.layout.item_histroy,
                new String[]{"title", "status"}, new int[]{R.id.txthistitle, R.id.ivstatus}));

        imageBack= (ImageView) findViewById(R.id.imageBack);
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
