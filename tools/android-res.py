#!/usr/bin/env python3
"""Android resources for a Maven build, with Debian's aapt2 (Android 10) and no Android SDK.

  android-res.py --manifest M --res DIR --aars DIR --order FILE --framework APK
                 --out DIR --java-out DIR --test-config FILE [--extra-packages P1:P2]

1. stages every unpacked AAR's res/ (android-libs/target/aars/*/res), made digestible for an
   Android-10 aapt2 linked against Debian's API-29 framework-res.apk:
   - drops resource folders qualified -v30 and up (they need newer framework symbols),
   - expands <macro> (aapt2 of Android 12+) in place,
   - removes <attr name="android:X"/> lines naming framework attrs newer than API 29
     (e.g. android:lStar); the library R classes get them back, see 4.
2. aapt2 compile (each library, then the app's res/).
3. aapt2 link: app res as base (so res/values/public.xml pins ids), libraries as overlays
   (dependencies first, dependents later: the later overlay wins), --auto-add-overlay.
   Gives OUT/resources.ap_ (the resource table Robolectric loads), OUT/R.txt and the app's
   R.java (final ids) in JAVA_OUT.
4. one R.java per library package (what AGP does): the symbols of that library's R.txt, with
   the final ids; styleable arrays rebuilt from attr names (framework attr ids kept as the
   library recorded them, so android:lStar is back at runtime) and re-sorted.
5. writes com/android/tools/test_config.properties for Robolectric (binary resources).
"""
import argparse, glob, os, re, shutil, subprocess, sys, time

FRAMEWORK_API = 29  # Debian's android-framework-res (1:10.0.0+r36)


def sh(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def read_rtxt(path):
    """-> {(type, name): value}, {styleable: (ids, {attr: index})}. In R.txt the fields of a
    styleable follow its 'int[] styleable' line."""
    vals, styleables, cur = {}, {}, None
    for line in open(path):
        p = line.split()
        if len(p) < 4:
            continue
        if p[0] == "int[]":
            cur = p[2]
            styleables[cur] = ([int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", line)], {})
        elif p[1] == "styleable":
            assert cur and p[2].startswith(cur + "_"), line
            styleables[cur][1][p[2][len(cur) + 1:]] = int(p[3], 0)
        else:
            vals[(p[1], p[2])] = int(p[3], 16)
    return vals, styleables


def stage_library(src, dst):
    shutil.copytree(src, dst)
    for d in os.listdir(dst):
        m = re.search(r"-v(\d+)(-|$)", d)
        if m and int(m.group(1)) > FRAMEWORK_API:
            shutil.rmtree(os.path.join(dst, d))
    files = glob.glob(dst + "/**/*.xml", recursive=True)
    macros = {}
    for f in files:
        if "/values" in f:
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(f).read(), re.S):
                macros[m.group(1)] = m.group(2).strip()
    if macros:
        def expand(v):
            return re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: expand(macros[m.group(1)]), v)
        for f in files:
            s = open(f).read()
            t = expand(re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", s, flags=re.S))
            if t != s:
                open(f, "w").write(t)


def main():
    ap = argparse.ArgumentParser()
    for a in ("manifest", "res", "aars", "order", "framework", "out", "java-out", "test-config",
              "package", "assets", "extra-packages"):
        ap.add_argument("--" + a)
    o = ap.parse_args()
    t0 = time.time()
    out = os.path.abspath(o.out)
    stage, comp = os.path.join(out, "staged"), os.path.join(out, "compiled")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(stage)
    os.makedirs(comp)

    # libraries, dependencies first
    libs = sorted(d for d in os.listdir(o.aars) if os.path.isdir(os.path.join(o.aars, d)))
    if o.order and os.path.exists(o.order):
        rank = {n.strip(): i for i, n in enumerate(open(o.order)) if n.strip()}
        libs.sort(key=lambda n: (rank.get(n, -1), n))

    # 1 + 2: stage and compile
    overlays = []
    for n in libs:
        res = os.path.join(o.aars, n, "res")
        if not os.path.isdir(res) or not any(os.scandir(res)):
            continue
        stage_library(res, os.path.join(stage, n))
        overlays.append(n)
    removed = []
    for attempt in range(10):
        for n in overlays:
            z = os.path.join(comp, n + ".zip")
            if not os.path.exists(z):
                rc, msg = sh(["aapt2", "compile", "--dir", os.path.join(stage, n), "-o", z])
                if rc:
                    sys.exit(f"aapt2 compile {n} failed:\n{msg}")
        appzip = os.path.join(comp, "_app.zip")
        rc, msg = sh(["aapt2", "compile", "--dir", o.res, "-o", appzip])
        if rc:
            sys.exit(f"aapt2 compile of the app's res failed:\n{msg}")
        # 3: link
        os.makedirs(o.java_out, exist_ok=True)
        cmd = ["aapt2", "link", "-o", os.path.join(out, "resources.ap_"), "-I", o.framework,
               "--manifest", o.manifest, "--auto-add-overlay", "--no-version-vectors",
               "--java", o.java_out, "--output-text-symbols", os.path.join(out, "R.txt"), appzip]
        if o.extra_packages:
            cmd += ["--extra-packages", o.extra_packages]  # the same R under the code's other R packages
        if o.assets and os.path.isdir(o.assets):
            cmd += ["-A", o.assets]  # Robolectric 4.18.1 reads assets from the resource APK
        for n in overlays:
            cmd += ["-R", os.path.join(comp, n + ".zip")]
        cmd += ["-R", appzip]  # last overlay: the app's own values win over a library's of the same name
        rc, msg = sh(cmd)
        if rc == 0:
            break
        # a framework attr newer than API 29 named in a library's declare-styleable: drop the line
        bad = re.findall(r"^(\S+\.xml):(\d+): error: resource android:attr/(\w+) not found", msg, re.M)
        if not bad:
            sys.exit("aapt2 link failed:\n" + msg)
        for f, line, attr in bad:
            f = os.path.abspath(f)
            lines = open(f).read().split("\n")
            if not re.fullmatch(r'\s*<attr name="android:%s"\s*/>\s*' % attr, lines[int(line) - 1]):
                sys.exit("aapt2 link failed, cannot fix automatically:\n" + msg)
            lines[int(line) - 1] = ""
            open(f, "w").write("\n".join(lines))
            lib = os.path.relpath(f, stage).split(os.sep)[0]
            os.remove(os.path.join(comp, lib + ".zip"))
            removed.append(f"{lib}: android:{attr}")
    else:
        sys.exit("aapt2 link kept failing")
    if removed:
        print("android-res: framework attrs newer than API %d left out of the resource table: %s"
              % (FRAMEWORK_API, ", ".join(sorted(set(removed)))))

    # 4: R classes of the libraries
    final, final_styleables = read_rtxt(os.path.join(out, "R.txt"))
    by_pkg = {}
    for n in libs:
        rtxt = os.path.join(o.aars, n, "R.txt")
        man = os.path.join(o.aars, n, "AndroidManifest.xml")
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0 or not os.path.exists(man):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
        if pkg == o.package:
            continue
        vals, styl = read_rtxt(rtxt)
        v0, s0 = by_pkg.setdefault(pkg, ({}, {}))
        v0.update(vals)
        s0.update(styl)
    missing = 0
    for pkg, (vals, styl) in sorted(by_pkg.items()):
        types = {}
        for (t, name) in vals:
            v = final.get((t, name))
            if v is None:
                missing += 1
                v = 0
            types.setdefault(t, []).append(f"    public static int {name} = 0x{v:08x};")
        for s, (ids, attrs) in styl.items():
            resolved = []
            for a, i in attrs.items():
                lib_id = ids[i] if i < len(ids) else 0
                if lib_id >> 24 == 0x01:
                    rid = lib_id  # framework attr: its id is fixed
                else:
                    rid = final.get(("attr", a))
                    if rid is None:
                        missing += 1
                        rid = 0
                resolved.append((rid, a))
            resolved.sort()
            lines = types.setdefault("styleable", [])
            lines.append("    public static int[] %s = { %s };" % (
                s, ", ".join(f"0x{r:08x}" for r, _ in resolved)))
            for k, (_, a) in enumerate(resolved):
                lines.append(f"    public static int {s}_{a} = {k};")
        src = [f"package {pkg};", "", "public final class R {", "  private R() {}"]
        for t in sorted(types):
            src.append(f"  public static final class {t} {{")
            src.append(f"    private {t}() {{}}")
            src += types[t]
            src.append("  }")
        src.append("}")
        d = os.path.join(o.java_out, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, "R.java"), "w").write("\n".join(src) + "\n")

    # 5: Robolectric's view of it. Robolectric 4.18.1 (DefaultManifestFactory) reads exactly
    # android_merged_manifest, android_resource_apk and android_custom_package.
    os.makedirs(os.path.dirname(o.test_config), exist_ok=True)
    with open(o.test_config, "w") as f:
        f.write(f"android_resource_apk={os.path.join(out, 'resources.ap_')}\n")
        f.write(f"android_merged_manifest={os.path.abspath(o.manifest)}\n")
        f.write(f"android_custom_package={o.package}\n")
    print(f"android-res: {len(overlays)} library res dirs + app linked, R for {len(by_pkg)} library "
          f"packages ({missing} symbols not in the table), {time.time() - t0:.1f}s")


if __name__ == "__main__":
    main()
