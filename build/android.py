#!/usr/bin/env python3
"""The Android side of the Maven build (there is no Gradle or Android SDK here), run at
generate-sources with Debian's AAPT1:
  1. unpacks the AARs listed in target/aars.txt: their classes into target/classes, their
     res/ into target/aar-res, patched for AAPT1 (API 29);
  2. pins the app's resource ids to the checked-in R.java (public.xml, ids.xml);
  3. compiles the resources into target/resources.ap_ and checks every id of R.java that
     the table holds against it;
  4. writes each library's R class from its R.txt with the final ids;
  5. writes the test_config.properties through which Robolectric finds the resources.
Usage: build/android.py FRAMEWORK_RES_APK
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

T = os.path.abspath("target")
SRC = "src/main/java"
RES = "src/main/res"
MANIFEST = os.path.abspath("src/main/AndroidManifest.xml")
framework = sys.argv[1]


def fail(msg):
    sys.exit("android.py: " + msg)


# 1. AARs (those that only tests use go to target/test-classes, without resources)
def paths(listing):
    with open(os.path.join(T, listing)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


aars = paths("aars.txt")
test_aars = [p for p in paths("test-aars.txt") if p not in aars]
framework_attrs = set(re.findall(r"android:attr/(\w+):",
                                 subprocess.run(["aapt", "dump", "resources", framework],
                                                capture_output=True, text=True).stdout))


def unknown_android_attr(name):
    return name not in framework_attrs


def expand_macros(text, macros):
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    for _ in range(5):
        text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
    return text


def patch_values(text):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r"<attr \1", text)
    text = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<dimen name="(\w+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                  lambda m: "" if unknown_android_attr(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>',
                  lambda m: "" if unknown_android_attr(m.group(1)) else m.group(0), text)
    return text


def patch_xml(text):
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: "" if unknown_android_attr(m.group(1)) else m.group(0), text)


def too_new(qualified_dir):
    return any(re.fullmatch(r"v(\d+)", q) and int(q[1:]) >= 30
               for q in qualified_dir.split("-")[1:])


def unpack(aar, classes):
    name = os.path.basename(aar)[:-4]
    unpacked = os.path.join(T, "aar", name)
    if not os.path.isdir(unpacked):
        with zipfile.ZipFile(aar) as z:
            z.extractall(unpacked)
    jars = [os.path.join(unpacked, "classes.jar")]
    libdir = os.path.join(unpacked, "libs")
    if os.path.isdir(libdir):
        jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(os.path.join(T, classes),
                             [n for n in z.namelist() if n != "META-INF/MANIFEST.MF"])
    return name, unpacked


for aar in test_aars:
    unpack(aar, "test-classes")
libs = []  # (name, package, patched res dir or None, R.txt path or None)
for aar in aars:
    name, unpacked = unpack(aar, "classes")
    with open(os.path.join(unpacked, "AndroidManifest.xml")) as f:
        package = re.search(r'package="([^"]+)"', f.read()).group(1)
    res = os.path.join(unpacked, "res")
    patched = None
    if os.path.isdir(res):
        patched = os.path.join(T, "aar-res", name)
        shutil.rmtree(patched, ignore_errors=True)
        os.makedirs(patched)
        macros = {}
        for d in os.listdir(res):
            if d.startswith("values"):
                for v in os.listdir(os.path.join(res, d)):
                    with open(os.path.join(res, d, v), encoding="utf-8") as f:
                        macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', f.read()))
        for d in os.listdir(res):
            if too_new(d):
                continue
            os.makedirs(os.path.join(patched, d))
            for fname in os.listdir(os.path.join(res, d)):
                src = os.path.join(res, d, fname)
                dest = os.path.join(patched, d, fname)
                if not fname.endswith(".xml"):
                    shutil.copy(src, dest)
                    continue
                with open(src, encoding="utf-8") as f:
                    text = f.read()
                text = expand_macros(text, macros)
                text = patch_values(text) if d.startswith("values") else patch_xml(text)
                with open(dest, "w", encoding="utf-8") as f:
                    f.write(text)
    rtxt = os.path.join(unpacked, "R.txt")
    libs.append((name, package, patched, rtxt if os.path.isfile(rtxt) else None))

# 2. The app's ids, pinned to R.java
with open(os.path.join(SRC, "mh/matka/R.java")) as f:
    rjava = f.read()
app_ids = {}  # (type, field) -> value
for cls, body in re.findall(r"class (\w+) \{(.*?)\n    \}", rjava, re.S):
    for field, value in re.findall(r"int (\w+) = (\d+);", body):
        app_ids[(cls, field)] = int(value)

defined = {}  # (type, R field name) -> resource name, in the app's res or a library's
for res in [RES] + [patched for _, _, patched, _ in libs if patched]:
    for d in os.listdir(res):
        rtype = d.split("-")[0]
        for fname in os.listdir(os.path.join(res, d)):
            if rtype != "values":
                defined[(rtype, fname.split(".")[0])] = fname.split(".")[0]
                continue
            with open(os.path.join(res, d, fname), encoding="utf-8") as f:
                for tag, attrs in re.findall(r"<(\w+)\s([^>]*)>", f.read()):
                    n = re.search(r'name="([^"]+)"', attrs)
                    t = re.search(r'type="(\w+)"', attrs)
                    value_type = t.group(1) if tag == "item" and t else tag
                    if n and tag not in ("attr", "declare-styleable", "resources") and ":" not in n.group(1):
                        defined[(value_type, n.group(1).replace(".", "_"))] = n.group(1)

pinned = os.path.join(T, "r-public", "values")
os.makedirs(pinned, exist_ok=True)
with open(os.path.join(pinned, "ids.xml"), "w") as f:
    f.write("<resources>\n")
    for (rtype, field) in sorted(app_ids):
        if rtype == "id":
            f.write(f'  <item type="id" name="{field}"/>\n')
    f.write("</resources>\n")
with open(os.path.join(pinned, "public.xml"), "w") as f:
    f.write("<resources>\n")
    for (rtype, field), value in sorted(app_ids.items(), key=lambda i: i[1]):
        if rtype == "id" or (rtype, field) in defined:
            f.write(f'  <public type="{rtype}" name="{defined.get((rtype, field), field)}" id="0x{value:08x}"/>\n')
    f.write("</resources>\n")

# 3. Compile the table, check R.java against it
symbols = os.path.join(T, "symbols")
os.makedirs(symbols, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", framework,
       "-S", RES, "-S", os.path.dirname(pinned)]
for _, _, patched, _ in libs:
    if patched:
        cmd += ["-S", patched]
cmd += ["-J", os.path.join(T, "aapt-gen"), "--output-text-symbols", symbols,
        "-F", os.path.join(T, "resources.ap_")]
os.makedirs(os.path.join(T, "aapt-gen"), exist_ok=True)
if subprocess.run(cmd).returncode:
    fail("aapt failed")

table = {}  # (type, name) -> value or [values]
with open(os.path.join(symbols, "R.txt")) as f:
    for line in f:
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        table[(rtype, name)] = value
wrong = [f"R.{t}.{n}: R.java {v:#x}, table {table[(t, n)]}"
         for (t, n), v in app_ids.items() if (t, n) in table and int(table[(t, n)], 16) != v]
if wrong:
    fail("resource ids differ from R.java:\n  " + "\n  ".join(wrong))

# 4. Library R classes
gen = os.path.join(T, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
for name, package, _, rtxt in libs:
    if not rtxt:
        continue
    classes = {}
    with open(rtxt) as f:
        for line in f:
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) < 4:
                continue
            kind, rtype, field, value = parts
            final = table.get((rtype, field))
            if final is None and rtype == "styleable" and kind == "int":
                alias = re.sub(r"_android_", "_", field)  # an android: attr dropped for API 29
                final = table.get((rtype, alias), "0")
            if final is None:
                final = "{ }" if kind == "int[]" else "0"
            classes.setdefault(rtype, []).append(
                f"    public static final {kind} {field} = {final};")
    out = os.path.join(gen, package.replace(".", "/"))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w") as f:
        f.write(f"package {package};\n\npublic final class R {{\n")
        for rtype, fields in classes.items():
            f.write(f"  public static final class {rtype} {{\n" + "\n".join(fields) + "\n  }\n")
        f.write("}\n")

# 5. Robolectric's view of the app
config = os.path.join(T, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_merged_manifest={MANIFEST}\n"
            f"android_resource_apk={os.path.join(T, 'resources.ap_')}\n"
            "android_custom_package=mh.matka\n")
