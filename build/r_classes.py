#!/usr/bin/env python3
"""Writes the R classes from aapt2's symbol table (R.txt of the linked app): the full table for the app and
for the project's own packages, and for each unpacked AAR the symbols its own R.txt lists, with the app's
final values (as the Android build does for libraries).
Usage: r_classes.py APP_R_TXT AARS_DIR OUT_DIR PACKAGE..."""
import pathlib, re, sys

LSTAR = 0x01010647  # android.R.attr.lStar: Android 10's framework-res lacks it, so its entry is added here

def read(path):
    table = {}
    for line in pathlib.Path(path).read_text().splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            kind, type_, name, value = parts
            table[(type_, name)] = (kind, value)
    return table

def add_lstar(table):
    array = table.get(('styleable', 'ColorStateListItem'))
    if not array or ('styleable', 'ColorStateListItem_android_lStar') in table:
        return
    ids = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', array[1])]
    fields = {n: ids[int(v)] for (t, n), (k, v) in table.items()
              if t == 'styleable' and k == 'int' and n.startswith('ColorStateListItem_')}
    fields['ColorStateListItem_android_lStar'] = LSTAR
    ordered = sorted(ids + [LSTAR])
    table[('styleable', 'ColorStateListItem')] = ('int[]', '{ %s }' % ', '.join('0x%08x' % v for v in ordered))
    for name, value in fields.items():
        table[('styleable', name)] = ('int', str(ordered.index(value)))

def write(out, package, symbols, values):
    types = {}
    for type_, name in symbols:
        if (type_, name) in values:
            kind, value = values[(type_, name)]
            types.setdefault(type_, []).append('    public static final %s %s=%s;' % (kind, name, value))
    body = ''.join('  public static final class %s {\n%s\n  }\n' % (t, '\n'.join(lines)) for t, lines in sorted(types.items()))
    path = pathlib.Path(out, *package.split('.'), 'R.java')
    path.parent.mkdir(parents=True, exist_ok=True)
    path.write_text('package %s;\n\npublic final class R {\n%s}\n' % (package, body))

app_txt, aars, out, packages = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
values = read(app_txt)
add_lstar(values)
for package in packages:
    write(out, package, values.keys(), values)
for aar in sorted(pathlib.Path(aars).iterdir()):
    manifest, symbols = aar / 'AndroidManifest.xml', aar / 'R.txt'
    if manifest.exists() and symbols.exists() and symbols.stat().st_size:
        package = re.search(r'package="([^"]+)"', manifest.read_text()).group(1)
        own = read(symbols)
        if ('styleable', 'ColorStateListItem') in own:
            own[('styleable', 'ColorStateListItem_android_lStar')] = None
        if package not in packages:
            write(out, package, own.keys(), values)
