/*
 * Lists the fixed lesson titles, filters them by search text and opens ContentActivity for a
 * tapped title. getData builds the 20 titles in order, and a title's position in that full list is
 * the lesson index that ContentActivity uses for its text and audio. For that reason the click
 * handler looks up the index by the title's text rather than by row. The search bar is shown only
 * when the launching intent sets isshowsearch.
 */
package com.obnelia.english.englishlisten;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class ListListeningActivity extends Activity {
    private ImageView imageBack;
    private ListView listtitle;
    private LinearLayout llsearch;
    private ImageView ivsearch;
    private EditText etsearchtext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_list_listening);
        listtitle= (ListView) findViewById(R.id.listtitle);

        // Final so the click and search listeners always work from the full, unfiltered list.
        final List<String> listdata=getData();

        listtitle.setAdapter(new ArrayAdapter<String>(this, R.layout.text_1, listdata));
        listtitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TextView text = (TextView) view.findViewById(android.R.id.text1);
                // Looking up the title in the full list keeps the index right after filtering: if
                // a search leaves only "Which book?" in row 0, the index sent is still 10. Titles
                // must stay unique and match exactly, trailing spaces included, or indexOf picks
                // the first duplicate or returns -1.
                startActivity(new Intent(ListListeningActivity.this, ContentActivity.class).putExtra("title", text.getText().toString()).putExtra("index", listdata.indexOf(text.getText().toString())));
            }
        });
        imageBack= (ImageView) findViewById(R.id.imageBack);
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivsearch= (ImageView) findViewById(R.id.ivsearch);
        this.etsearchtext= (EditText) findViewById(R.id.etsearchtext);
        ivsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strseachtext=etsearchtext.getText().toString().trim();
                // An empty search shows a warning and puts the whole list back.
                if ("".equals(strseachtext)){
                    Toast.makeText(ListListeningActivity.this,"搜索内容不能为空！",Toast.LENGTH_SHORT).show();
                    final List<String> listdata=getData();
                    listtitle.setAdapter(new ArrayAdapter<String>(ListListeningActivity.this, R.layout.text_1, listdata));
                }else{
                    List<String> listtemp=new ArrayList<String>();
                    for (int i=0;i<listdata.size();i++){
                        // Case-insensitive substring match: "BOOK" matches both "Which book?" and
                        // "Making a bookcase". Each search filters the full list, not the previous
                        // result.
                        if (listdata.get(i).toLowerCase().contains(strseachtext.toLowerCase()))
                        {
                            listtemp.add(listdata.get(i));
                        }
                    }
                    listtitle.setAdapter(new ArrayAdapter<String>(ListListeningActivity.this, R.layout.text_1, listtemp));
                }
            }
        });

        GetIntentData();
    }
    private void GetIntentData(){

        boolean isshowsearch= getIntent().getBooleanExtra("isshowsearch", false);

        llsearch= (LinearLayout) findViewById(R.id.llsearch);
        if (isshowsearch)
        {
            llsearch.setVisibility(View.VISIBLE);
        }else
        {
            llsearch.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters: position i pairs with asset NCE(i+1).mp3 and the i-th raw text in
     * ContentActivity, so inserting or reordering entries shifts every lesson.
     */
    public static List<String> getData() {

        List<String> data = new ArrayList<String>();

        data.add("Excuse me! ");
        data.add("Sorry sir. ");
        data.add("Nice to meet you.");
        data.add("Are you a teacher?");
        data.add("How are you today?");
        data.add("Is this your shirt?");
        data.add("A new dress");
        data.add("Your passport, please.");
        data.add("How do you do ");
        data.add("Tired and thirsty");
        data.add("Which book?");
        data.add("Which glasses?");
        data.add("Mrs. Smith’s kitchen");
        data.add("Mrs. Smith’s living room ");
        data.add("Come in, Amy.");
        data.add("Where’s Sally?");
        data.add("A fine day");
        data.add("Our village");
        data.add("Making a bookcase");
        data.add("Don’t drop it!");

        return data;


    }
}
