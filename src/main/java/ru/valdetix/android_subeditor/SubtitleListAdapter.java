/*
 * Shows a subtitle document's cues in a list view, one row per cue, with its one-based number, its
 * time text and its HTML-rendered text. The constructor keeps the document's cue list and also
 * adds it to the adapter. getView reads each cue from that kept list by position, so the two must
 * stay in step.
 */
package ru.valdetix.android_subeditor;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import ru.valdetix.android_subeditor.subtitles.Cue;
import ru.valdetix.android_subeditor.subtitles.SubtitleDocument;

/**
 * An array adapter for loading a SubtitleDocument into an Android ListView.
 */
public class SubtitleListAdapter extends ArrayAdapter<Cue> {
  private ArrayList<? extends Cue> subtitles;
  private Context context = null;

  public SubtitleListAdapter(Context context, SubtitleDocument subDoc) {
    super(context, R.layout.rec_sub);
    subtitles = subDoc.getCues();
    super.addAll(subtitles);
    this.context = context;
  }

  @Override
  public View getView(int row, View convertView, ViewGroup parent) {
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View rowView = inflater.inflate(R.layout.rec_sub, parent, false);
    TextView num = (TextView) rowView.findViewById(R.id.num);
    TextView time = (TextView) rowView.findViewById(R.id.time);
    TextView text = (TextView) rowView.findViewById(R.id.text);
    num.setText(String.valueOf(row + 1));
    Cue cue = subtitles.get(row);
    time.setText(cue.getTime());
    // Line breaks become <br /> before Html.fromHtml, because HTML parsing would otherwise
    // collapse them into spaces.
    text.setText(Html.fromHtml(cue.getText().replace("\n", "<br />")));
    return rowView;
  }
}
