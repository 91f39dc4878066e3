// Stand-in for Google's open-source licences screen (com.google.android.gms:play-services-oss-licenses,
// not served by Maven Central), which the settings reach through the graph's activity destination
// (SettingsFragmentDirections.toOSS). Like the real screen it lists the entries of the raw resource
// third_party_license_metadata (which the app ships in src/main/res/raw) and, when one is tapped,
// shows that entry's part of third_party_licenses.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends Activity {

    /** "offset:length" of each listed library's licence text in third_party_licenses. */
    private final List<String> spans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");
        ListView list = new ListView(this);
        List<String> names = readLibraries();
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> new AlertDialog.Builder(this)
                .setTitle(names.get(position))
                .setMessage(readLicense(spans.get(position)))
                .setPositiveButton(android.R.string.ok, null)
                .show());
        setContentView(list);
    }

    /** Library names from third_party_license_metadata: one "offset:length name" line each. */
    private List<String> readLibraries() {
        List<String> names = new ArrayList<>();
        try (InputStream input = openRaw("third_party_license_metadata");
             BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int space = line.indexOf(' ');
                if (space > 0) {
                    spans.add(line.substring(0, space));
                    names.add(line.substring(space + 1));
                }
            }
        } catch (IOException | RuntimeException e) {
            names.clear();
            spans.clear();
        }
        return names;
    }

    /** The bytes at "offset:length" of third_party_licenses, as text. */
    private String readLicense(String span) {
        int colon = span.indexOf(':');
        int offset = Integer.parseInt(span.substring(0, colon));
        int length = Integer.parseInt(span.substring(colon + 1));
        try (InputStream input = openRaw("third_party_licenses")) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = input.read(buffer)) > 0; ) all.write(buffer, 0, read);
            return new String(all.toByteArray(), offset, length, StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    private InputStream openRaw(String name) {
        return getResources().openRawResource(getResources().getIdentifier(name, "raw", getPackageName()));
    }
}
