// Stand-in for Google's open-source licences screen (com.google.android.gms:play-services-oss-licenses,
// not served by Maven Central), which the settings reach through the graph's activity destination
// (SettingsFragmentDirections.toOSS). The real screen lists the entries of the raw resources
// third_party_license_metadata / third_party_licenses that Google's Gradle plugin writes; this build
// writes none, so the list shows the entries of those resources when an app ships them and is empty
// otherwise.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, readLibraries()));
        setContentView(list);
    }

    /** Library names from third_party_license_metadata: one "offset:length name" line each. */
    private List<String> readLibraries() {
        List<String> names = new ArrayList<>();
        int id = getResources().getIdentifier("third_party_license_metadata", "raw", getPackageName());
        if (id == 0) return names;
        try (InputStream input = getResources().openRawResource(id);
             BufferedReader reader = new BufferedReader(new InputStreamReader(input, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int space = line.indexOf(' ');
                if (space > 0) names.add(line.substring(space + 1));
            }
        } catch (java.io.IOException e) {
            names.clear();
        }
        return names;
    }
}
