#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): unpacks the AAR dependencies that Maven copied to
BUILD/aars, puts their classes on the class path (BUILD/classes), copies their res/ with the rewrites
Debian's aapt 1 needs, runs aapt to write R for the app and every library package plus the resource
apk, and writes Robolectric's test_config.properties.
Usage: android_res.py BUILD_DIR PROJECT_DIR"""
import glob, os, re, shutil, subprocess, sys, zipfile

build, project = sys.argv[1], sys.argv[2]
framework = '/usr/share/android-framework-res/framework-res.apk'
classes = os.path.join(build, 'classes')
libres = os.path.join(build, 'aar-res')
gen = os.path.join(build, 'generated-sources', 'r')
for d in (libres, gen):
    shutil.rmtree(d, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


def unpack_jar(data):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.namelist():
            # Kotlin finds a library's top-level functions (core-ktx's edit, toColorInt) through its
            # META-INF/*.kotlin_module.
            if (entry.endswith('.class') and not entry.startswith('META-INF/')) or entry.endswith('.kotlin_module'):
                jar.extract(entry, classes)


def rewrite(path, text):
    if '/values' in path:
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
        text = re.sub(r'(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"', r'\1', text)
        text = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)', r'\1\2', text)
    if '/layout' in path:
        text = text.replace('"@id/', '"@+id/')
    return '\n'.join(l for l in text.split('\n') if 'android:lStar' not in l)


packages, res_dirs = [], []
for aar in sorted(glob.glob(os.path.join(build, 'aars', '*.aar'))):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for entry in names:
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                unpack_jar(z.open(entry))
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = [e for e in names if e.startswith('res/') and not e.endswith('/')]
        if res:
            out = os.path.join(libres, name)
            for entry in res:
                target = os.path.join(out, entry)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                data = z.read(entry)
                if entry.endswith('.xml'):
                    data = rewrite(entry, data.decode('utf-8')).encode('utf-8')
                with open(target, 'wb') as f:
                    f.write(data)
            res_dirs.append(os.path.join(out, 'res'))
        if package not in packages and package != 'com.zenmetor.happymoddance':
            packages.append(package)

main = os.path.join(project, 'src', 'main')
apk = os.path.join(build, 'resources.ap_')
os.makedirs(gen, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', os.path.join(main, 'AndroidManifest.xml'),
       '-S', os.path.join(main, 'res')]
for d in res_dirs:
    cmd += ['-S', d]
assets = os.path.join(main, 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['-I', framework, '--auto-add-overlay', '--extra-packages', ':'.join(packages), '-F', apk]
subprocess.run(cmd, check=True)

# android:lStar was dropped above, but library code (core's ColorStateListInflaterCompat on API 31+)
# reads R.styleable.X_android_lStar: point that name at the library's own lStar entry.
for r_java in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
    with open(r_java) as f:
        text = f.read()
    text = re.sub(r'( *)public static final int (\w+)_lStar = (\d+);',
                  lambda m: m.group(0) if '%s_android_lStar' % m.group(2) in text else
                  '%s\n%spublic static final int %s_android_lStar = %s;' % (m.group(0), m.group(1), m.group(2), m.group(3)),
                  text)
    with open(r_java, 'w') as f:
        f.write(text)

config = os.path.join(build, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\n' % os.path.join(main, 'AndroidManifest.xml'))
    f.write('android_resource_apk=%s\n' % apk)
    f.write('android_merged_assets=%s\n' % assets)
    f.write('android_custom_package=com.zenmetor.happymoddance\n')
