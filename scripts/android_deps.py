#!/usr/bin/env python3
"""Makes the Android libraries usable by Maven and makes R with aapt (run by build.sh before mvn).

bootstrap: Maven puts no AAR on a class path, and Android POMs name AAR-only artifacts as jars, with
<type>aar</type> and exact ranges such as [2.6.1] that Maven can't mediate. So, until the pom's
dependencies resolve: rewrite those POMs in the local repository to plain jar dependencies, fetch the
AARs Maven reports missing and put each one's classes.jar beside it as the jar. Then unpack res/, the
manifest package and R.txt of every AAR of the final graph to <build>/aar (index.tsv).
r: aapt (Debian's, API 29) over the app's manifest and res/ plus every library's res/, writing R.java for
the app and each library package, the resource apk for Robolectric, and test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.abspath(os.environ.get("BUILD_DIR", os.path.join(ROOT, "target")))
REPO = os.environ.get("MAVEN_REPO_LOCAL", os.path.expanduser("~/.m2/repository"))
APP_PACKAGE = "com.pellavio.android"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
LSTAR = 0x01010647  # android.R.attr.lStar (API 31), unknown to aapt 10


def mvn(args, pom=os.path.join(ROOT, "pom.xml")):
    cmd = ["mvn", "-B", "-f", pom, "-Dmaven.repo.local=" + REPO, "-DbuildDir=" + BUILD] + args
    p = subprocess.run(cmd, capture_output=True, text=True)
    return p.returncode, p.stdout + p.stderr


def jarify_poms():
    changed = 0
    for d, _, files in os.walk(REPO):
        for f in files:
            if not f.endswith(".pom"):
                continue
            path = os.path.join(d, f)
            text = open(path, encoding="utf-8", errors="replace").read()
            new = re.sub(r"\s*<type>aar</type>", "", text)
            new = re.sub(r"<version>\[([^,\]\[()]+)\]</version>", r"<version>\1</version>", new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)
                changed += 1
    return changed


def aar_to_jar(aar, jar):
    seen = set()
    with zipfile.ZipFile(aar) as a, zipfile.ZipFile(jar + ".tmp", "w", zipfile.ZIP_DEFLATED) as out:
        inner = [n for n in a.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for name in inner:
            with a.open(name) as f, zipfile.ZipFile(f) as z:
                for e in z.infolist():
                    if e.filename not in seen:
                        seen.add(e.filename)
                        out.writestr(e, z.read(e.filename))
    os.replace(jar + ".tmp", jar)


def fetch_aars(coords):
    deps = "".join(
        "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>aar</type>"
        "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        % c for c in coords)
    pom = os.path.join(BUILD, "aar-fetch", "pom.xml")
    os.makedirs(os.path.dirname(pom), exist_ok=True)
    open(pom, "w").write('<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aar-fetch</artifactId>'
                         '<version>1</version><dependencies>%s</dependencies></project>' % deps)
    rc, out = mvn(["dependency:resolve"], pom)
    for g, a, v in coords:
        base = os.path.join(REPO, *g.split("."), a, v, "%s-%s" % (a, v))
        if os.path.isfile(base + ".aar"):
            aar_to_jar(base + ".aar", base + ".jar")
        else:
            sys.exit("served neither as jar nor as aar: %s:%s:aar:%s\n%s" % (g, a, v, out[-3000:]))


def bootstrap():
    listing = os.path.join(BUILD, "aar", "deps.txt")
    os.makedirs(os.path.dirname(listing), exist_ok=True)
    for _ in range(8):
        jarify_poms()
        rc, out = mvn(["dependency:list", "-DoutputFile=" + listing, "-DoutputAbsoluteArtifactFilename=true"])
        if rc == 0:
            break
        missing = sorted(set(re.findall(r"([\w.\-]+):([\w.\-]+):jar:([\w.\-]+)", " ".join(
            re.findall(r"(?:could not be resolved|Could not find artifact):? (.*)", out)))))
        if not missing and "version conflict" not in out:
            sys.exit(out[-5000:])
        if missing:
            fetch_aars(missing)
    else:
        sys.exit("dependencies still unresolved after 8 rounds")
    index = []
    for line in open(listing):
        m = re.match(r"\s*([\w.\-]+):([\w.\-]+):jar:([\w.\-]+):\w+:(.+\.jar)", line)
        if not m:
            continue
        g, a, v, jar = m.groups()
        aar = jar[:-4] + ".aar"
        if not os.path.isfile(aar):
            continue
        dest = os.path.join(BUILD, "aar", g, a)
        shutil.rmtree(dest, ignore_errors=True)
        os.makedirs(dest)
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n.startswith("res/") or n in ("AndroidManifest.xml", "R.txt"):
                    z.extract(n, dest)
        manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        index.append("%s:%s:%s\t%s\t%s\n" % (g, a, v, re.search(r'package="([^"]+)"', manifest).group(1), dest))
    open(os.path.join(BUILD, "aar", "index.tsv"), "w").writelines(index)


def copy_library_res(src, dest, macros):
    """Copies a library's res/, rewriting what only aapt2 understands (BUILD-NOTES §8)."""
    os.makedirs(dest)
    for folder in os.listdir(src):
        v = re.search(r"-v(\d+)", folder)
        if v and int(v.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder))
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dest, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r"<macro name=[^>]*>.*?</macro>", "", text, flags=re.S)
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
            text = re.sub(r'<dimen name="([^"]+)">(\d+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            if folder.startswith("values"):
                text = re.sub(r"<declare-styleable.*?</declare-styleable>", fix_styleable, text, flags=re.S)
            open(d, "w", encoding="utf-8").write(text)


def fix_styleable(m):
    seen = set()
    def attr(a):
        name = a.group(1)
        if not name.startswith("android:"):
            return a.group(0)
        if name in seen:
            return ""
        seen.add(name)
        return '<attr name="%s"/>' % name
    return re.sub(r'<attr\b[^>]*?name="([^"]+)"[^>]*?/>', attr, m.group(0))


def add_lstar(path):
    text = open(path, encoding="utf-8").read()
    arr = re.search(r"(public static final int\[\] ColorStateListItem\s*=\s*\{)([^}]*)(\};)", text)
    if not arr or "ColorStateListItem_android_lStar" in text:
        return
    old = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", arr.group(2))]
    new = sorted(old + [LSTAR])
    text = text[:arr.start(2)] + " " + ", ".join("0x%08x" % x for x in new) + " " + text[arr.end(2):]
    def renumber(f):
        return "%s%d;" % (f.group(1), new.index(old[int(f.group(2))]))
    text = re.sub(r"(public static (?:final )?int ColorStateListItem_\w+\s*=\s*)(\d+);", renumber, text)
    text = text.replace(arr.group(1), "public static final int ColorStateListItem_android_lStar = %d;\n    %s"
                        % (new.index(LSTAR), arr.group(1)), 1)
    open(path, "w", encoding="utf-8").write(text)


def newest(*paths):
    times = [os.path.getmtime(p) for p in paths if os.path.exists(p)]
    for path in paths:
        for dirpath, _, files in os.walk(path):
            times += [os.path.getmtime(os.path.join(dirpath, f)) for f in files]
    return max(times)


def make_r():
    work = os.path.join(BUILD, "aapt")
    gen = os.path.join(BUILD, "generated-sources", "r")
    stamp = os.path.join(work, ".stamp")
    inputs = [os.path.join(ROOT, "src", "main", "res"), os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
              os.path.join(BUILD, "aar", "index.tsv"), os.path.abspath(__file__)]
    if os.path.exists(stamp) and os.path.getmtime(stamp) > newest(*inputs):
        return
    for d in (work, gen):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    libs = [l.rstrip("\n").split("\t") for l in open(os.path.join(BUILD, "aar", "index.tsv"))]
    libs = [l for l in libs if os.path.isdir(os.path.join(l[2], "res"))]
    macros = {}
    for _, _, d in libs:
        for dirpath, _, files in os.walk(os.path.join(d, "res")):
            for f in files:
                if f.endswith(".xml") and os.path.basename(dirpath).startswith("values"):
                    for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>',
                                                  open(os.path.join(dirpath, f), encoding="utf-8").read(), re.S):
                        macros[name] = value.strip()
    args = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-I", FRAMEWORK, "-J", gen,
            "-F", os.path.join(BUILD, "resources.ap_")]
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    if not os.path.isfile(manifest):  # until the app has its manifest, a bare one with its package
        manifest = os.path.join(work, "AndroidManifest.xml")
        open(manifest, "w").write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s"/>' % APP_PACKAGE)
    args += ["-M", manifest]
    if os.path.isdir(os.path.join(ROOT, "src", "main", "res")):
        args += ["-S", os.path.join(ROOT, "src", "main", "res")]
    packages = []
    for i, (_, package, d) in enumerate(libs):
        dest = os.path.join(work, "lib%d" % i)
        copy_library_res(os.path.join(d, "res"), dest, macros)
        args += ["-S", dest]
        if package != APP_PACKAGE and package not in packages:
            packages.append(package)
    args += ["--extra-packages", ":".join(packages)]
    p = subprocess.run(args, capture_output=True, text=True)
    if p.returncode != 0:
        sys.exit("aapt failed:\n" + p.stdout + p.stderr)
    for dirpath, _, files in os.walk(gen):
        if "R.java" in files:
            add_lstar(os.path.join(dirpath, "R.java"))
    props = os.path.join(BUILD, "generated-test-resources", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(props), exist_ok=True)
    open(props, "w").write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                           % (manifest, os.path.join(BUILD, "resources.ap_"), APP_PACKAGE))
    open(stamp, "w").close()


if __name__ == "__main__":
    {"bootstrap": bootstrap, "r": make_r}[sys.argv[1]]()
