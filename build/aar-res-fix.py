#!/usr/bin/env python3
"""Copy the res/ folders of unpacked AARs and rewrite the aapt2-era syntax that aapt v1 rejects.

usage: aar-res-fix.py OUT_DIR APP_RES_DIR RES_DIR...   (RES_DIR n is written to OUT_DIR/n)

Rewrites: <id name> in values -> <item type="id">; <macro> inlined; format= dropped on android: attrs
inside declare-styleable; a repeated attr in one styleable dropped; <dimen>N%</dimen> -> fraction item;
"@id/" -> "@+id/" outside values; a file resource that the app or an earlier res dir already holds under
another file ending (aapt v1 takes x.png and x.xml as two definitions) is dropped.
"""
import os
import re
import shutil
import sys

ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)')
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
STYLEABLE = re.compile(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', re.S)
ANDROID_ATTR_FORMAT = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?')
ATTR = re.compile(r'<attr\s+name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)
PERCENT_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%)\s*</dimen>')


def fix_styleable(match):
    seen = set()

    def once(attr):
        if attr.group(1) in seen:
            return ''
        seen.add(attr.group(1))
        return attr.group(0)

    body = ANDROID_ATTR_FORMAT.sub(r'<attr \1', match.group(2))
    return match.group(1) + ATTR.sub(once, body) + match.group(3)


def file_resources(res):
    """(type, name) -> paths of the file resources (not values) in a res dir."""
    found = {}
    for sub in os.listdir(res) if os.path.isdir(res) else []:
        if sub.startswith('values'):
            continue
        for name in os.listdir(os.path.join(res, sub)):
            key = (sub.split('-')[0], name.split('.')[0])
            found.setdefault(key, []).append(os.path.join(res, sub, name))
    return found


def main():
    out, app, dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
    shutil.rmtree(out, ignore_errors=True)
    files = []
    macros = {}
    held = {key: {os.path.splitext(p)[1] for p in paths} for key, paths in file_resources(app).items()}
    for n, res in enumerate(dirs):
        dst = os.path.join(out, str(n))
        shutil.copytree(res, dst)
        mine = file_resources(dst)
        for key, paths in mine.items():
            if key in held and {os.path.splitext(p)[1] for p in paths} != held[key]:
                for path in paths:
                    os.remove(path)
            else:
                held.setdefault(key, set()).update(os.path.splitext(p)[1] for p in paths)
        for root, _, names in os.walk(dst):
            for name in names:
                if name.endswith('.xml'):
                    path = os.path.join(root, name)
                    files.append(path)
                    with open(path, encoding='utf-8') as f:
                        for m in MACRO.finditer(f.read()):
                            macros[m.group(1)] = m.group(2).strip()
    for path in files:
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = text
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            new = ID_TAG.sub(r'<item type="id" name="\1"/>', new)
            new = MACRO.sub('', new)
            new = STYLEABLE.sub(fix_styleable, new)
            new = PERCENT_DIMEN.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        else:
            new = new.replace('"@id/', '"@+id/')
        for name, value in macros.items():
            new = new.replace('@macro/' + name, value)
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


if __name__ == '__main__':
    main()
