#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources), from the project's root.

1. Unpacks the library AARs that maven-dependency-plugin copied to target/aars: their classes.jar
   and libs/*.jar go into target/classes (so kotlinc, javac and surefire see them), their res/ is
   staged in target/libres with the few mends Debian's aapt v1 needs.
2. Stages the app's res (navigation/ becomes xml/, which aapt v1 knows) and runs aapt, which writes
   R for the app and every library package into target/generated-sources/r and packages the
   resources and assets into target/resources.ap_ for Robolectric.
3. Makes the stand-in backend's certificate and trust store (stubs/server/make-cert.sh).
4. Stages the sources that compile: src/main/java and stubs/main, less the files in
   build/left-out.txt, into target/staged-src; src/test/java likewise into target/staged-test-src.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def rm(p):
    shutil.rmtree(p, ignore_errors=True)


def unpack_aars():
    aars = sorted(glob.glob(os.path.join(T, 'aars', '*.aar')))
    stamp = os.path.join(T, 'aar', '.done')
    listing = '\n'.join(os.path.basename(a) for a in aars)
    if os.path.exists(stamp) and open(stamp).read() == listing:
        return
    rm(os.path.join(T, 'aar'))
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(T, 'aar', name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar'))
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith('/') or re.match(r'META-INF/.*\.(SF|RSA|DSA|MF)$', n):
                        continue
                    z.extract(n, classes)
    open(stamp, 'w').write(listing)


def mend_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '', text)

    def styleable(m):
        return re.sub(r'<attr (?:format="[^"]*" )?(name="android:[^"]+")(?: format="[^"]*")?', r'<attr \1', m.group(0))
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    return text


def stage_lib_res():
    out = os.path.join(T, 'libres')
    rm(out)
    packages = []
    for dest in sorted(glob.glob(os.path.join(T, 'aar', '*'))):
        res = os.path.join(dest, 'res')
        rtxt = os.path.join(dest, 'R.txt')
        manifest = os.path.join(dest, 'AndroidManifest.xml')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and os.path.exists(manifest):
            pkg = re.search(r'package="([^"]+)"', open(manifest).read())
            if pkg and pkg.group(1) not in packages:
                packages.append(pkg.group(1))
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        staged = os.path.join(out, os.path.basename(dest), 'res')
        macros = {}
        for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
        for d in os.listdir(res):
            if re.search(r'-v(3[1-9])\b', d):
                continue
            for f in os.listdir(os.path.join(res, d)):
                src = os.path.join(res, d, f)
                dst = os.path.join(staged, d, f)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if not f.endswith('.xml'):
                    shutil.copyfile(src, dst)
                    continue
                text = open(src, encoding='utf-8').read()
                text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                if d.startswith('values'):
                    text = mend_values(text, macros)
                else:
                    text = text.replace('="@id/', '="@+id/')
                    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
                open(dst, 'w', encoding='utf-8').write(text)
    return packages


def stage_app_res():
    src = os.path.join(ROOT, 'src', 'main', 'res')
    out = os.path.join(T, 'appres', 'res')
    rm(os.path.join(T, 'appres'))
    os.makedirs(out)
    if not os.path.isdir(src):
        return out
    for d in os.listdir(src):
        target_dir = 'xml' if d == 'navigation' else d
        for f in os.listdir(os.path.join(src, d)):
            s = os.path.join(src, d, f)
            dst = os.path.join(out, target_dir, f)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(s, dst)
                continue
            text = open(s, encoding='utf-8').read().replace('@navigation/', '@xml/')
            if not d.startswith('values'):
                text = text.replace('="@id/', '="@+id/')
            open(dst, 'w', encoding='utf-8').write(text)
    return out


def alias_lstar(gen):
    """android:lStar (API 31) is dropped from the styleables for aapt v1, but library classes
    (androidx.core's ColorStateListInflaterCompat) read R.styleable.X_android_lStar: it gets the
    index of the library's own lStar attribute, which those classes read in its place."""
    for f in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        text = open(f, encoding='utf-8').read()
        out = re.sub(r'( *)public static (final )?int (\w+)_lStar = (\d+);',
                     lambda m: m.group(0) if ('int %s_android_lStar' % m.group(3)) in text else
                     m.group(0) + '\n%spublic static %sint %s_android_lStar = %s;' % (m.group(1), m.group(2) or '', m.group(3), m.group(4)),
                     text)
        if out != text:
            open(f, 'w', encoding='utf-8').write(out)


def run_aapt(app_res, packages):
    gen = os.path.join(T, 'generated-sources', 'r')
    rm(gen)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-S', app_res]
    for res in sorted(glob.glob(os.path.join(T, 'libres', '*', 'res'))):
        cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', os.path.join(T, 'resources.ap_')]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit('aapt failed')
    alias_lstar(gen)
    props = os.path.join(T, 'classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_custom_package=mobility.lima.com\n')


def clear_own_classes():
    """Drops the classes compiled from the app's own packages by an earlier build, so a file taken
    onto the left-out list can't be satisfied by its stale class (target/classes also holds the
    libraries' classes, which stay)."""
    packages = {}
    for top in ('src/main/java', 'stubs/main'):
        for dirpath, _, files in os.walk(os.path.join(ROOT, top)):
            names = {f.rsplit('.', 1)[0] for f in files if f.endswith(('.kt', '.java'))}
            if names:
                packages.setdefault(os.path.relpath(dirpath, os.path.join(ROOT, top)), set()).update(names)
    for pkg, names in packages.items():
        for f in glob.glob(os.path.join(T, 'classes', pkg, '*.class')):
            # A stand-in in a library's package (stubs/main/org/...) drops only its own classes.
            if pkg.startswith('mobility') or os.path.basename(f).split('$')[0].split('.')[0] in names:
                os.remove(f)
    rm(os.path.join(T, 'generated-sources', 'kapt'))
    rm(os.path.join(T, 'test-classes'))


def stage_sources():
    left_out = set()
    listing = os.path.join(ROOT, 'build', 'left-out.txt')
    if os.path.exists(listing):
        for line in open(listing):
            line = line.split('#')[0].strip()
            if line:
                left_out.add(line)
    for out, tops in ((os.path.join(T, 'staged-src'), ('src/main/java', 'stubs/main')),
                      (os.path.join(T, 'staged-test-src'), ('src/test/java',))):
        rm(out)
        os.makedirs(out)
        stage(out, tops, left_out)


def stage(out, tops, left_out):
    for top in tops:
        base = os.path.join(ROOT, top)
        for dirpath, _, files in os.walk(base):
            for f in files:
                rel = os.path.relpath(os.path.join(dirpath, f), ROOT)
                if rel in left_out or not f.endswith(('.kt', '.java')):
                    continue
                dst = os.path.join(out, os.path.relpath(os.path.join(dirpath, f), base))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.link(os.path.join(dirpath, f), dst)


if __name__ == '__main__':
    unpack_aars()
    packages = stage_lib_res()
    run_aapt(stage_app_res(), packages)
    subprocess.run(['sh', os.path.join(ROOT, 'stubs', 'server', 'make-cert.sh')], check=True)
    clear_own_classes()
    stage_sources()
