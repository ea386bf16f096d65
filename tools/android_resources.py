#!/usr/bin/env python3
"""Prepares the Android parts of the Maven build.

classes AAR_DIR CLASSES_DIR (android-libraries module): unpacks each AAR's classes.jar (and
  libs/*.jar) into that module's classes folder, so kotlinc, kapt, javac and the tests see them.
resources BASEDIR AAR_DIR ANDROID_DIR (app module): copies each AAR's res/ with the rewrites that
  Debian's aapt (v1) needs, runs aapt once over the app's src/main/res and those folders for the
  resource apk and an R.java per library package (the app's own R is the given R.java), and writes
  com/android/tools/test_config.properties, which points Robolectric at the apk.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = "com.pelnenix.android.playerv2"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
L_STAR = "0x01010647"


def list_aars(aar_dir):
    return sorted(os.path.join(aar_dir, n) for n in os.listdir(aar_dir) if n.endswith(".aar"))


def unpack_classes(aar_dir, classes_dir):
    aars = list_aars(aar_dir)
    stamp = os.path.join(classes_dir, "META-INF", "aar-classes.unpacked")
    names = "\n".join(os.path.basename(aar) for aar in aars)
    if os.path.exists(stamp) and open(stamp).read() == names:
        return
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    for aar in aars:
        with zipfile.ZipFile(aar) as archive:
            for name in archive.namelist():
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    with zipfile.ZipFile(archive.open(name)) as jar:
                        for entry in jar.namelist():
                            if entry.endswith("/") or entry == "META-INF/MANIFEST.MF":
                                continue
                            target = os.path.join(classes_dir, entry)
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            with open(target, "wb") as out:
                                out.write(jar.read(entry))
    open(stamp, "w").write(names)


def api_level(folder):
    match = re.search(r"-v(\d+)$", folder)
    return int(match.group(1)) if match else 0


def rewrite_values(text):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"(<attr\s+)format=\"[^\"]*\"\s+(name=\"android:[^\"]+\")", r"\1\2", text)
    text = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    text = re.sub(r"<attr\s+name=\"android:lStar\"\s*/>", "", text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\">([^<]*%)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def copy_res(aar, res_root):
    """Returns (package, res folder) of an AAR that has resources, else None."""
    with zipfile.ZipFile(aar) as archive:
        names = [n for n in archive.namelist() if n.startswith("res/") and not n.endswith("/")]
        if not names:
            return None
        manifest = archive.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r"package=\"([^\"]+)\"", manifest).group(1)
        target = os.path.join(res_root, package)
        shutil.rmtree(target, ignore_errors=True)
        for name in names:
            folder = name.split("/")[1]
            if api_level(folder) >= 31:
                continue
            data = archive.read(name)
            if folder.startswith("values") and name.endswith(".xml"):
                data = rewrite_values(data.decode("utf-8")).encode("utf-8")
            path = os.path.join(res_root, package, *name.split("/")[1:])
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as out:
                out.write(data)
    return package, target


def declare_forward_ids(res_dirs, res_root):
    """aapt v1 refuses an @id/ reference that comes before its @+id/: declare them in values."""
    referenced = set()
    for res in res_dirs:
        for folder, _, files in os.walk(res):
            for name in files:
                if name.endswith(".xml"):
                    text = open(os.path.join(folder, name), encoding="utf-8").read()
                    referenced.update(re.findall(r"\"@id/([A-Za-z0-9_]+)\"", text))
    folder = os.path.join(res_root, "forward.ids", "values")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "ids.xml"), "w") as out:
        out.write("<resources>\n")
        for name in sorted(referenced):
            out.write(f'    <item type="id" name="{name}"/>\n')
        out.write("</resources>\n")
    return os.path.join(res_root, "forward.ids")


def restore_l_star(r_java):
    """Puts android:lStar back into ColorStateListItem, which androidx.core reads by index."""
    text = open(r_java, encoding="utf-8").read()
    match = re.search(r"public static final int\[\] ColorStateListItem = \{([^}]*)\};", text)
    if not match or "ColorStateListItem_android_lStar" in text:
        return
    values = [v.strip() for v in match.group(1).split(",") if v.strip()]
    position = len([v for v in values if int(v, 16) < int(L_STAR, 16)])
    values.insert(position, L_STAR)
    text = text.replace(match.group(0),
                        "public static final int[] ColorStateListItem = {" + ", ".join(values) + "};")

    def shift(found):
        index = int(found.group(2))
        return f"{found.group(1)}{index + 1 if index >= position else index};"

    text = re.sub(r"(public static final int ColorStateListItem_\w+ = )(\d+);", shift, text)
    text = text.replace("public static final int[] ColorStateListItem = ",
                        f"public static final int ColorStateListItem_android_lStar = {position};\n"
                        "        public static final int[] ColorStateListItem = ", 1)
    open(r_java, "w", encoding="utf-8").write(text)


def compile_resources(basedir, aar_dir, android_dir):
    aars = list_aars(aar_dir)
    res_root = os.path.join(android_dir, "res")
    libraries = [r for r in (copy_res(aar, res_root) for aar in aars) if r]
    packages = sorted({package for package, _ in libraries} - {APP_PACKAGE})
    app_res = os.path.join(basedir, "src", "main", "res")
    res_dirs = [app_res] + [folder for _, folder in libraries]
    res_dirs.append(declare_forward_ids(res_dirs, res_root))

    gen = os.path.join(android_dir, "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(basedir, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(android_dir, "resources.apk")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
               "-I", FRAMEWORK, "-J", gen, "-F", apk, "--extra-packages", ":".join(packages)]
    for res in res_dirs:
        command += ["-S", res]
    subprocess.run(command, check=True)
    shutil.rmtree(os.path.join(gen, *APP_PACKAGE.split(".")))
    for folder, _, files in os.walk(gen):
        if "R.java" in files:
            restore_l_star(os.path.join(folder, "R.java"))

    config = os.path.join(android_dir, "test-config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as out:
        out.write(f"android_merged_manifest={manifest}\n")
        out.write(f"android_resource_apk={apk}\n")
        out.write(f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    if sys.argv[1] == "classes":
        unpack_classes(*sys.argv[2:4])
    else:
        compile_resources(*sys.argv[2:5])
