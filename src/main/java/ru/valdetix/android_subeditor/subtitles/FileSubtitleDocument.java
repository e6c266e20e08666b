/*
 * Holds the subtitle entries of one file in an in-memory list, edits them by position and writes
 * them back. create runs readCues through the private constructor and returns null when reading
 * threw, so every instance it hands out has a non-null list. readCues parses blocks made of an
 * index line, a timing line and text lines, ended by a blank line. writeCues writes the same
 * layout and renumbers the entries from 1. The editing methods, save and getCues all share that
 * one list.
 */
package ru.valdetix.android_subeditor.subtitles;

import android.support.annotation.NonNull;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

public class FileSubtitleDocument implements SubtitleDocument {

    /**
     * Stays null if reading fails; create then returns no document.
     */
    private ArrayList<SimpleCue> cues = null;

    private FileSubtitleDocument(File file) {
        try {
            this.cues = readCues(file);
        } catch (IOException e) {
            Log.e("exception", "Couldn't read file");
        }
    }

    static SubtitleDocument create(File file) {
        FileSubtitleDocument document = new FileSubtitleDocument(file);
        // A document is returned only when readCues succeeded, because a failed read leaves cues
        // null.
        return document.cues != null ? document : null;
    }

    private void addCue(int cueIndex, SimpleCue cue) {
        // The entry at cueIndex and all later ones shift one place right; cueIndex may equal
        // size() to append.
        cues.add(cueIndex, cue);
    }

    /* Чтение файла субтитров */
    public static ArrayList<SimpleCue> readCues(File file) throws IOException {
        ArrayList<SimpleCue> cues = new ArrayList<>();

        FileInputStream fIn = new FileInputStream(file);
        BufferedReader in = new BufferedReader(new InputStreamReader(fIn));
        String line = "";
        int state = 0;          // {0=index, 1=times, 2+=text}
        String cueInfo[] = {null, null};
        StringBuilder cueText = new StringBuilder(0);
        while ((line = in.readLine()) != null) {
            if (state < 2) {
                // Blank lines met before the header is complete are skipped, so extra blank lines
                // between blocks create no empty entries. For the lines "1", "00:00:01,000 -->
                // 00:00:02,000", "Hi" and a blank line, state goes 0, 1, 2, the text becomes "Hi"
                // and the entry is stored.
                if (!line.equals("")) {
                    cueInfo[state++] = line;
                }
            } else if (line.equals("")) {
                // A cue is stored when a blank line follows its text, or when the file ends.
                cues.add(new SimpleCue(cueInfo[0], cueInfo[1], cueText.toString().trim()));
                // Clearing the text and resetting state lets the next block start over; cueInfo
                // keeps old values until they are overwritten.
                cueText.setLength(0);
                state = 0;
            } else {
                cueText.append(line + "\n");
            }
        }
        // This stores a last block with no trailing blank line. A block that stopped after its
        // index line, with state 1, is dropped.
        if (state >= 2) {
            cues.add(new SimpleCue(cueInfo[0], cueInfo[1], cueText.toString().trim()));
        }
        in.close();
        fIn.close();
        return cues;
    }


    /**
     * The stored index of each entry is ignored, because numbers come from the counter. Any
     * IOException is logged and reported as false.
     */
    public static boolean writeCues(File file, @NonNull ArrayList<SimpleCue> cues) {
        try {
            FileOutputStream fOut = new FileOutputStream(file);
            BufferedWriter out = new BufferedWriter( new OutputStreamWriter(fOut));
            int i = 0;
            for (Cue cue : cues) {
                // The pre-increment numbers the first block 1.
                out.append(String.valueOf(++i));
                out.append("\n");
                out.append(cue.getTime().trim());
                out.append("\n");
                out.append(cue.getText().trim());
                out.append("\n");
                out.append("\n");
            }
            // Closing the BufferedWriter flushes its buffered text to the file.
            out.close();
            fOut.close();
            return true;
        } catch (IOException e) {
            Log.e(SimpleCue.class.getName(), "Exception while writing to file", e);
            return false;
        }
    }

    @Override public void setCue(int cueIndex, Cue newCue) {
        // The list stores a SimpleCue copy, so it holds SimpleCue objects whatever Cue type is
        // passed in.
        cues.set(cueIndex, new SimpleCue(newCue));
    }

    @Override public Cue getCue(int cueIndex) {
        return cues.get(cueIndex);
    }

    /**
     * Вставляет Cue по заданному индексу.
     * Копирует время окончания из предыдущего cue, если индекс больше 0.
     */
    @Override public void insertCue(int cueIndex) {
        String defaultTime = "00:00:00,000 --> 00:00:00,000";
        String defaultText = "";
        // Index 0 has no previous cue and keeps the default. The previous time must contain
        // " --> ", or times[1] throws.
        if (cueIndex > 0) {
            Cue prevCue = cues.get(cueIndex - 1);
            String[] times = prevCue.getTime().split(" --> ");
            // Example: a previous time of "00:00:01,000 --> 00:00:04,500" gives "00:00:04,500 -->
            // 00:00:04,500", a zero-length span at the previous end.
            defaultTime = times[1] + " --> " + times[1];
        }
        // The int constructor stores cueIndex as text, and save renumbers every entry anyway.
        addCue(cueIndex, new SimpleCue(cueIndex, defaultTime, defaultText));
    }

    @Override public void removeCue(int cueIndex) {
        cues.remove(cueIndex);
    }

    @Override public boolean save(File target) {
        return writeCues(target, cues);
    }

    @Override public int size() {
        return cues.size();
    }

    @Override public ArrayList<? extends Cue> getCues() {
        // The live list is returned, so changes made through it are written by save.
        return cues;
    }
}
