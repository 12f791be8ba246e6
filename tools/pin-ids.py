#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each resource that the build holds (the app's and
the AARs') at the id that the given R$*.java files name. Run it after `mvn generate-sources`
whenever resources are added: ./tools/pin-ids.py"""
import glob, os, re, subprocess, tempfile

os.chdir(os.path.join(os.path.dirname(__file__), '..'))
given = {}
for f in glob.glob('src/main/java/com/ralmelia/rwearth/R$*.java') + glob.glob('src/main/java/com/blankj/utilcode/R$*.java'):
    kind = re.search(r'R\$(\w+)\.java$', f).group(1)
    for name, value in re.findall(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(f, encoding='utf-8').read()):
        given[(kind, name)] = int(value, 0)
public = 'src/main/res/values/public.xml'
if os.path.exists(public):
    os.remove(public)
res = [a for d in sorted(glob.glob('target/aar/*/res')) for a in ('-S', d)]
with tempfile.TemporaryDirectory() as tmp:
    subprocess.run(['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', 'src/main/AndroidManifest.xml',
                    '-S', 'src/main/res', *res, '-I', '/usr/share/android-framework-res/framework-res.apk',
                    '-F', tmp + '/r.ap_', '-J', tmp, '--output-text-symbols', tmp], check=True)
    held = set(re.findall(r'^int (\w+) (\w+) ', open(tmp + '/R.txt').read(), re.M))
with open(public, 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/pin-ids.py: the ids that the given R$*.java files name. -->\n<resources>\n')
    for (kind, name), value in sorted(given.items(), key=lambda e: e[1]):
        if (kind, name) in held:
            if kind == 'id':  # an id made by @+id in a layout can only be pinned once it is declared here
                out.write(f'    <item type="id" name="{name}" />\n')
            out.write(f'    <public type="{kind}" name="{name}" id="0x{value:08x}" />\n')
    out.write('</resources>\n')
