#!/usr/bin/env python3
"""Resource step of the Maven build (runs in generate-sources).
1. unzips every AAR (list from dependency:build-classpath) to target/aars/<name>/,
   its classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test-only AARs);
2. writes target/generated-res/public/values/public.xml from the hand-kept R.java
   (only entries whose resource is defined in app res or an AAR's res);
3. runs aapt v1: R.java for the app package + every AAR package + extra packages,
   and the compiled resource APK (target/resources.ap_);
4. checks that aapt's R for the app package has the hand-kept ids, then deletes it;
5. writes com/android/tools/test_config.properties for Robolectric.
usage: aapt_build.py BASEDIR MAIN_AAR_LIST TEST_AAR_LIST RJAVA EXTRA_PACKAGES(:-separated)"""
import os, re, sys, zipfile, shutil, subprocess, xml.etree.ElementTree as ET

base, main_list, test_list, rjava, extra = sys.argv[1:6]
T = os.path.join(base, 'target')
FRAMEWORK = os.environ.get('AAPT_FRAMEWORK', '/usr/share/android-framework-res/framework-res.apk')
AAPT = os.environ.get('AAPT', 'aapt')

def aar_list(f):
    s = open(f).read().strip() if os.path.exists(f) else ''
    return [p for p in s.split(os.pathsep) if p.endswith('.aar')]

main_aars, all_aars = aar_list(main_list), aar_list(test_list)
test_aars = [a for a in all_aars if a not in main_aars]

ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)')
ANDROID_ATTR = re.compile(r'<attr\b[^>]*\bname="android:[^"]*"[^>]*>')

ID_REF = re.compile(r'="@id/')

def normalize(res):
    """Lossless rewrites of what aapt2 accepts and aapt v1 rejects: in values, <id name=x/> ->
    <item type="id" name=x/> and no format= on a framework attr (<attr name="android:x" format=../>);
    in other XML, forward id references "@id/x" -> "@+id/x"."""
    for sub in os.listdir(res):
        if not os.path.isdir(os.path.join(res, sub)):
            continue
        for f in os.listdir(os.path.join(res, sub)):
            fp = os.path.join(res, sub, f)
            if not f.endswith('.xml'):
                continue
            t = open(fp, encoding='utf-8').read()
            if sub.startswith('values'):
                n = ID_TAG.sub(r'<item type="id" name="\1"/>', t)
                n = ANDROID_ATTR.sub(lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), n)
            else:
                n = ID_REF.sub('="@+id/', t)
            if n != t:
                open(fp, 'w', encoding='utf-8').write(n)

def unpack(aar, classes_dir):
    d = os.path.join(T, 'aars', os.path.basename(aar)[:-4])
    stamp = os.path.join(d, '.stamp')
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        if os.path.isdir(os.path.join(d, 'res')) and not os.environ.get('AAPT_NO_NORMALIZE'):
            normalize(os.path.join(d, 'res'))
        open(stamp, 'w').close()
    os.makedirs(classes_dir, exist_ok=True)
    jars = [os.path.join(d, 'classes.jar')]
    libs = os.path.join(d, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for j in jars:
        if os.path.exists(j):
            with zipfile.ZipFile(j) as z:
                for n in z.namelist():
                    if n.endswith('.class') and not n.startswith('META-INF/versions/'):
                        z.extract(n, classes_dir)
                    elif n.startswith('META-INF/') and n.endswith(('.kotlin_module', '.version')) and not n.endswith('/'):
                        z.extract(n, classes_dir)   # Kotlin needs *.kotlin_module for top-level functions
    return d

main_dirs = [unpack(a, os.path.join(T, 'classes')) for a in main_aars]
for a in test_aars:
    unpack(a, os.path.join(T, 'test-classes'))

# ---- stage app res: aapt v1 knows no res/navigation: move graphs to xml/, alias them --------
src_res = os.path.join(base, 'src', 'main', 'res')
app_res = os.path.join(T, 'app-res')
shutil.rmtree(app_res, ignore_errors=True)
if os.path.isdir(src_res):
    shutil.copytree(src_res, app_res, ignore=lambda d, names: [n for n in names if d == src_res and n.split('-')[0] == 'navigation'])
    aliases = set()
    for sub in os.listdir(src_res):
        if sub.split('-')[0] != 'navigation':
            continue
        dst = os.path.join(app_res, 'xml' + sub[len('navigation'):])
        os.makedirs(dst, exist_ok=True)
        for f in os.listdir(os.path.join(src_res, sub)):
            if os.path.exists(os.path.join(dst, f)):
                sys.exit('[aapt_build] res/%s/%s clashes with an xml resource of that name' % (sub, f))
            shutil.copy(os.path.join(src_res, sub, f), dst)
            aliases.add(f.split('.')[0])
    if aliases:
        os.makedirs(os.path.join(app_res, 'values'), exist_ok=True)
        with open(os.path.join(app_res, 'values', 'zz_navigation_aliases.xml'), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for a in sorted(aliases):
                f.write('  <item type="navigation" name="%s">@xml/%s</item>\n' % (a, a))
            f.write('</resources>\n')
    normalize(app_res)

# ---- resources defined in res dirs ------------------------------------------------------
lib_res = [os.path.join(d, 'res') for d in main_dirs if os.path.isdir(os.path.join(d, 'res'))]
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'bool': 'bool',
              'integer': 'integer', 'plurals': 'plurals', 'string-array': 'array', 'integer-array': 'array',
              'array': 'array', 'attr': 'attr', 'declare-styleable': 'styleable', 'drawable': 'drawable',
              'fraction': 'fraction'}
ID_RE = re.compile(r'@\+id/([A-Za-z0-9_.]+)')

def defined(res_dirs):
    have = {}   # (type, R field name) -> resource name
    for rd in res_dirs:
        for sub in os.listdir(rd):
            p = os.path.join(rd, sub)
            if not os.path.isdir(p):
                continue
            typ = sub.split('-')[0]
            for f in os.listdir(p):
                fp = os.path.join(p, f)
                if typ == 'values':
                    if not f.endswith('.xml'):
                        continue
                    try:
                        root = ET.parse(fp).getroot()
                    except ET.ParseError:
                        continue
                    for e in root:
                        if not isinstance(e.tag, str) or 'name' not in e.attrib:
                            continue
                        t = e.get('type') if e.tag == 'item' else VALUE_TAGS.get(e.tag)
                        if t:
                            have[(t, e.get('name').replace('.', '_'))] = e.get('name')
                        if e.tag == 'declare-styleable':
                            for a in e:
                                if a.tag == 'attr' and not a.get('name', '').startswith('android:'):
                                    have[('attr', a.get('name'))] = a.get('name')
                else:
                    have[(typ, f.split('.')[0])] = f.split('.')[0]
                    if f.endswith('.xml'):
                        for m in ID_RE.finditer(open(fp, encoding='utf-8', errors='replace').read()):
                            have[('id', m.group(1).replace('.', '_'))] = m.group(1)
    return have

have = defined([app_res] + lib_res) if os.path.isdir(app_res) else defined(lib_res)

# ---- public.xml from the hand-kept R.java ------------------------------------------------
kept = {}
if os.path.exists(rjava):
    src = open(rjava).read()
    for m in re.finditer(r'static final class (\w+) \{(.*?)\n    \}', src, re.S):
        for n, v in re.findall(r'static final int (\w+) = (0x[0-9a-fA-F]+);', m.group(2)):
            kept[(m.group(1), n)] = int(v, 16)
pub_dir = os.path.join(T, 'generated-res', 'public')
shutil.rmtree(pub_dir, ignore_errors=True)
os.makedirs(os.path.join(pub_dir, 'values'))
missing = sorted(k for k in kept if k not in have)
with open(os.path.join(pub_dir, 'values', 'public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (t, n), v in sorted(kept.items(), key=lambda kv: kv[1]):
        if (t, n) in have:
            if t == 'id':   # aapt v1 checks <public> before it sees the layouts' @+id
                f.write('  <item type="id" name="%s"/>\n' % have[(t, n)])
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (t, have[(t, n)], v))
    f.write('</resources>\n')
if missing:
    print('[aapt_build] WARNING: %d R.java entries have no resource (left out of public.xml): %s'
          % (len(missing), ', '.join('%s/%s' % k for k in missing[:20])))

# ---- aapt ---------------------------------------------------------------------------------
pkgs = []
for d in main_dirs:
    mf = os.path.join(d, 'AndroidManifest.xml')
    if os.path.exists(mf):
        p = ET.parse(mf).getroot().get('package')
        if p and p not in pkgs:
            pkgs.append(p)
pkgs += [p for p in extra.split(':') if p and p not in pkgs]
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
app_pkg = ET.parse(manifest).getroot().get('package')
pkgs = [p for p in pkgs if p != app_pkg]
gen = os.path.join(T, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(T, 'resources.ap_')
cmd = [AAPT, 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
       '-S', pub_dir]
if os.path.isdir(app_res):
    cmd += ['-S', app_res]
for r in lib_res:
    cmd += ['-S', r]
assets = os.path.join(base, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['-J', gen, '-F', apk, '--extra-packages', ':'.join(pkgs)]
if os.environ.get('AAPT_VERBOSE'):
    print(' '.join(cmd))
r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)

if r.returncode != 0:
    print(r.stdout)
    sys.exit('[aapt_build] aapt failed (exit %d)' % r.returncode)

# ---- check aapt's app R against the hand-kept one, then drop it ---------------------------
app_r = os.path.join(gen, *app_pkg.split('.'), 'R.java')
if os.path.exists(rjava) and os.path.exists(app_r):
    g = {}
    s = open(app_r).read()
    for m in re.finditer(r'static final class (\w+) \{(.*?)\n    \}', s, re.S):
        for n, v in re.findall(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+);', m.group(2)):
            g[(m.group(1), n)] = int(v, 16)
    bad = [(k, hex(v), hex(g[k])) for k, v in kept.items() if k in g and g[k] != v]
    if bad:
        sys.exit('[aapt_build] id mismatch vs hand-kept R.java: %s' % bad[:20])
    print('[aapt_build] %d hand-kept ids match aapt\'s table; %d resources in table' % (
        sum(1 for k in kept if k in g), len(g)))
    os.remove(app_r)

# ---- Robolectric config -------------------------------------------------------------------
cfg = os.path.join(T, 'generated-test-config', 'com', 'android', 'tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\n' % apk)
    f.write('android_merged_manifest=%s\n' % manifest)
    if os.path.isdir(assets):
        f.write('android_merged_assets=%s\n' % assets)
    f.write('android_custom_package=%s\n' % app_pkg)
print('[aapt_build] %d AARs (%d test-only), %d R packages, apk %s' % (len(main_aars), len(test_aars), len(pkgs) + 1, apk))
