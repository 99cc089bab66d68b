#!/usr/bin/env python3
"""Flatten Android (AAR) dependencies for Maven, Gradle-style (highest version wins,
POM <dependencyManagement> constraints honoured), and write them into pom.xml between
<!-- aar-deps:begin --> and <!-- aar-deps:end -->.

Why: Google's POMs reference AARs without <type>aar</type> (-> Maven looks for a
missing .jar) and use hard ranges like [2.7.0] (-> Maven "version conflict").
Each AAR is emitted with type aar; every entry carries a *:* exclusion, as the list is the whole graph.
Usage: python3 deps.py [android-deps.txt] [pom.xml]   (re-run when the list changes)
"""
import os, re, shutil, subprocess, sys, tempfile, xml.etree.ElementTree as ET

REPO = os.path.expanduser("~/.m2/repository")
SKIP = re.compile(r"^org\.jetbrains\.kotlin:kotlin-stdlib")  # declared once in the pom
N = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    q = {"snapshot": -5, "alpha": -4, "a": -4, "beta": -3, "b": -3, "rc": -2, "cr": -2, "m": -2}
    out = [(2, int(t)) if t.isdigit() else (0, q.get(t.lower(), -1)) for t in re.findall(r"\d+|[A-Za-z]+", v)]
    return out + [(1, 0)]


def plain(v):  # "[1.2.1]" / "[1.2.1,1.2.1]" / "[1.0,)" -> lower bound
    return v.strip("[]()").split(",")[0].strip()


def pom_path(g, a, v):
    return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"


def fetch(gavs):
    """Download missing POMs with one Maven run (pom-typed, non-transitive)."""
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   "<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   "</exclusion></exclusions></dependency>" for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        open(f"{d}/pom.xml", "w").write(
            '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>'
            f'<version>1</version><dependencies>{deps}</dependencies></project>')
        subprocess.run(["mvn", "-q", "-B", "-f", f"{d}/pom.xml", "dependency:resolve"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)  # missing ones are checked below


def read(g, a, v):
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {"project.version": v, "version": v, "project.groupId": g}
    for p in root.findall(f"{N}properties/*"):
        props[p.tag.replace(N, "")] = (p.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), (s or "").strip())
    def deps(path):
        for d in root.findall(path):
            f = {k: sub(d.findtext(N + k)) for k in ("groupId", "artifactId", "version", "scope", "optional", "type")}
            if f["scope"] in ("test", "provided", "system", "import") or f["optional"] == "true" or f["type"] == "pom":
                continue
            if not f["version"] or "${" in f["version"]:
                print(f"warning: {g}:{a}:{v} -> {f['groupId']}:{f['artifactId']} has no usable version", file=sys.stderr)
                continue
            yield f["groupId"] + ":" + f["artifactId"], plain(f["version"])
    return (sub(root.findtext(N + "packaging")) or "jar",
            list(deps(f"{N}dependencies/{N}dependency")),
            list(deps(f"{N}dependencyManagement/{N}dependencies/{N}dependency")))


def main():
    listfile = sys.argv[1] if len(sys.argv) > 1 else "android-deps.txt"
    pomfile = sys.argv[2] if len(sys.argv) > 2 else "pom.xml"
    roots = {}
    for line in open(listfile):
        line = line.split("#")[0].strip()
        if line:
            g, a, v = line.split(":")
            roots[f"{g}:{a}"] = v
    sel, prev, unavailable = dict(roots), None, set()
    while True:  # walk with the selected versions until nothing changes
        seen, todo, pk, constraints, missing = set(), list(roots), {}, [], []
        while todo:
            ga = todo.pop()
            if ga in seen:
                continue
            seen.add(ga)
            g, a = ga.split(":")
            if not os.path.exists(pom_path(g, a, sel[ga])):
                if (g, a, sel[ga]) not in unavailable:
                    missing.append((g, a, sel[ga]))
                continue
            pk[ga], deps, cons = read(g, a, sel[ga])
            constraints += cons
            for dga, dv in deps:
                if not SKIP.match(dga):
                    if dga not in sel or vkey(dv) > vkey(sel[dga]):
                        sel[dga] = dv
                    todo.append(dga)
        for dga, dv in constraints:
            if dga in seen and vkey(dv) > vkey(sel[dga]):
                sel[dga] = dv
        if missing:
            fetch(missing)
            unavailable |= {m for m in missing if not os.path.exists(pom_path(*m))}
        elif sel == prev:
            break
        prev = dict(sel)
    bad = sorted(f"{g}:{a}:{v}" for g, a, v in unavailable if sel[f"{g}:{a}"] == v)
    if bad:
        sys.exit("not in the repository (pin an available higher version in " + listfile + "):\n  " + "\n  ".join(bad))
    lines = []
    for ga in sorted(seen):
        g, a = ga.split(":")
        if pk[ga] == "aar":
            lines.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{sel[ga]}</version>"
                         "<type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
        else:
            lines.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{sel[ga]}</version>"
                         "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    pom = open(pomfile).read()
    block = "<!-- aar-deps:begin (generated by deps.py from android-deps.txt) -->\n    " + "\n    ".join(lines) + "\n    <!-- aar-deps:end -->"
    pom, n = re.subn(r"<!-- aar-deps:begin.*?<!-- aar-deps:end -->", lambda m: block, pom, flags=re.S)
    if n != 1:
        sys.exit("markers <!-- aar-deps:begin --> / <!-- aar-deps:end --> not found in " + pomfile)
    open(pomfile, "w").write(pom)
    shutil.rmtree(os.path.join(os.path.dirname(os.path.abspath(pomfile)), "target"), ignore_errors=True)  # stale AARs/classes
    print(f"{len(lines)} dependencies ({sum(pk[g] == 'aar' for g in seen)} AARs) written to {pomfile}; target/ removed")


main()
