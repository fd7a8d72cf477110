#!/usr/bin/env python3
"""Resolve Android (AAR) dependencies the way Gradle would, and write them as a flat,
locked <dependencies> block into android-libs/pom.xml.

Why: Google's POMs are written for Gradle. Many name AARs without <type>aar</type>
(Maven then looks for a .jar that does not exist), use Gradle's strict [x] ranges that
Maven refuses to reconcile, or leave versions 'unspecified'. Maven's nearest-wins would
also pick ancient versions. So we resolve here once (highest version wins, like Gradle),
and the build itself only downloads exactly the listed artifacts.

Usage:  python3 tools/aarlock.py            (reads tools/android-deps.txt)
Needs:  mvn (POMs are fetched through Maven into ~/.m2, a batch per round).
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
from functools import cmp_to_key

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = {"m": "http://maven.apache.org/POM/4.0.0"}
# groups whose POMs we walk ourselves; anything else is a plain Maven-friendly jar that
# Maven may resolve transitively itself
WALK = re.compile(r"^(androidx\..*|com\.google\.android\..*|com\.airbnb\.android)$")


def vkey(v):
    return [int(x) if x.isdigit() else x for x in re.split(r"[.\-]", v)]


def cmpv(a, b):
    ka, kb = vkey(a), vkey(b)
    for x, y in zip(ka, kb):
        if x == y:
            continue
        if type(x) == type(y):
            return -1 if x < y else 1
        return -1 if isinstance(x, str) else 1  # 1.0-alpha < 1.0.1
    if len(ka) == len(kb):
        return 0
    longer = ka if len(ka) > len(kb) else kb
    pre = isinstance(longer[min(len(ka), len(kb))], str)  # 1.0 > 1.0-rc1
    return (1 if pre else -1) * (1 if len(ka) > len(kb) else -1)


def vmax(vs):
    return sorted(set(vs), key=cmp_to_key(cmpv))[-1]


def pom_path(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")


def fetch_poms(coords):
    """Download many POMs with one Maven run (type pom, no transitives)."""
    need = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not need:
        return
    deps = "\n".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in need)
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, "pom.xml"), "w").write(
            f"""<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>
<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>""")
        r = subprocess.run(["mvn", "-B", "-q", "-fae", "dependency:resolve"], cwd=d,
                           capture_output=True, text=True)
    missing = [c for c in need if not os.path.exists(pom_path(*c))]
    if missing:
        sys.exit("not served by the registry: " + ", ".join(":".join(c) for c in missing))


def text(e, k):
    x = e.find("m:" + k, NS)
    return x.text.strip() if x is not None and x.text else None


_cache = {}


def read_pom(g, a, v):
    key = (g, a, v)
    if key in _cache:
        return _cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        _cache[key] = None
        return None
    r = ET.parse(p).getroot()
    packaging = text(r, "packaging") or "jar"
    managed = {}
    for d in r.findall("m:dependencyManagement/m:dependencies/m:dependency", NS):
        v = text(d, "version")
        if v and text(d, "scope") != "import" and "$" not in v:
            managed[(text(d, "groupId"), text(d, "artifactId"))] = v.strip("[]()").split(",")[0]
    deps = []
    for d in r.findall("m:dependencies/m:dependency", NS):
        dg, da = text(d, "groupId"), text(d, "artifactId")
        scope = text(d, "scope") or "compile"
        if scope not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        dv = text(d, "version") or managed.get((dg, da))
        if dv is None or dv == "unspecified" or "$" in dv:
            dv = None  # e.g. kotlin-stdlib 'unspecified': left to the parent pom's management
        elif dv.startswith("["):
            dv = dv.strip("[]()").split(",")[0]  # Gradle strict [x] -> x
        excl = [(text(e, "groupId"), text(e, "artifactId"))
                for e in d.findall("m:exclusions/m:exclusion", NS)]
        deps.append((dg, da, dv, text(d, "type"), excl))
    # a Kotlin-multiplatform root (e.g. lifecycle-runtime) only points at its -android AAR
    kmp_root = any(dd[1] == a + "-android" for dd in deps)
    # Gradle writes its version constraints (e.g. 'all of androidx.compose.ui at 1.10.0') as
    # dependencyManagement: they count as requests for modules that are in the graph anyway
    _cache[key] = (packaging, deps, kmp_root, managed)
    return _cache[key]


def resolve(roots):
    # roots: list of (g, a, v)
    sel = {}
    for g, a, v in roots:
        sel[(g, a)] = vmax([v] + ([sel[(g, a)]] if (g, a) in sel else []))
    root_requests = dict(sel)  # the top-level versions count like any other request
    for rnd in range(50):
        # walk the graph reachable from the roots with the current selection
        reach, requests, seen, excls, constraints = set(), {}, set(), {}, {}
        frontier = [(g, a) for g, a, _ in roots]
        while frontier:
            fetch_poms([(g, a, sel[(g, a)]) for g, a in frontier if WALK.match(g)])
            nxt = []
            for g, a in frontier:
                if (g, a) in seen:
                    continue
                seen.add((g, a))
                reach.add((g, a))
                if not WALK.match(g):
                    continue
                info = read_pom(g, a, sel[(g, a)])
                if info is None:
                    continue
                for k, mv in info[3].items():
                    constraints.setdefault(k, []).append(mv)
                for dg, da, dv, dt, ex in info[1]:
                    if dv is not None:
                        requests.setdefault((dg, da), []).append(dv)
                    excls.setdefault((dg, da), []).append(ex)
                    if (dg, da) not in sel:
                        if dv is None:
                            continue
                        sel[(dg, da)] = dv
                    nxt.append((dg, da))
            frontier = nxt
        new = {}
        for k in reach:
            vs = requests.get(k, []) + constraints.get(k, []) + ([root_requests[k]] if k in root_requests else [])
            new[k] = vmax(vs)  # Gradle-like: the highest requested version wins
        if all(sel.get(k) == new[k] for k in new):
            return {k: new[k] for k in reach}, excls
        print(f"round {rnd}: {sum(1 for k in new if sel.get(k) != new[k])} versions changed",
              file=sys.stderr)
        sel.update(new)
    raise SystemExit("no fixpoint")


def main():
    spec = os.path.join(HERE, "android-deps.txt")
    roots = []
    for line in open(spec):
        line = line.split("#")[0].strip()
        if line:
            g, a, v = line.split(":")
            roots.append((g, a, v))
    sel, excls = resolve(roots)
    # kotlinx-style multiplatform jars: keep X and X-jvm at one version
    for (g, a), v in list(sel.items()):
        if not WALK.match(g) and a.endswith("-jvm") and (g, a[:-4]) in sel:
            top = vmax([v, sel[(g, a[:-4])]])
            sel[(g, a)] = sel[(g, a[:-4])] = top
    out = []
    for (g, a), v in sorted(sel.items()):
        if g == "org.jetbrains.kotlin" and a.startswith("kotlin-stdlib"):
            continue  # the parent pom manages the Kotlin stdlib at the compiler's version
        if WALK.match(g):
            packaging, _, kmp_root, _ = read_pom(g, a, v) or ("jar", [], False, {})
            if kmp_root:
                continue  # nothing to download: its -android AAR is listed on its own
            if packaging == "pom":
                continue
            t = "aar" if packaging == "aar" else "jar"
            out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                       f'<version>{v}</version><type>{t}</type><exclusions><exclusion><groupId>*</groupId>'
                       f'<artifactId>*</artifactId></exclusion></exclusions></dependency>')
        else:
            # plain jar from a Maven-friendly group: let Maven bring its own transitives,
            # minus what every requester excluded
            common = None
            for ex in excls.get((g, a), []):
                common = set(ex) if common is None else common & set(ex)
            ex = "".join(f"<exclusion><groupId>{eg}</groupId><artifactId>{ea}</artifactId></exclusion>"
                         for eg, ea in sorted(common or []))
            out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                       f'<version>{v}</version>' + (f"<exclusions>{ex}</exclusions>" if ex else "") +
                       '</dependency>')
    # resource overlay order for tools/android-res.py: dependencies before their dependents
    order, done = [], set()
    def visit(k, stack=()):
        if k in done or k in stack or k not in sel:
            return
        g, a = k
        info = read_pom(g, a, sel[k]) if WALK.match(g) else None
        for dg, da, _, _, _ in (info[1] if info else []):
            visit((dg, da), stack + (k,))
        done.add(k)
        if info and info[0] == "aar" and not info[2]:
            order.append(f"{a}-{sel[k]}")
    for g, a, _ in roots:
        visit((g, a))
    open(os.path.join(ROOT, "android-libs", "aar-order.txt"), "w").write("\n".join(order) + "\n")

    pom = os.path.join(ROOT, "android-libs", "pom.xml")
    s = open(pom).read()
    begin, end = "<!-- BEGIN aarlock -->", "<!-- END aarlock -->"
    i, j = s.index(begin) + len(begin), s.index(end)
    s = s[:i] + "\n" + "\n".join(out) + "\n    " + s[j:]
    open(pom, "w").write(s)
    print(f"wrote {len(out)} dependencies to {pom}", file=sys.stderr)


if __name__ == "__main__":
    main()
