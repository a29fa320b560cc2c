#!/usr/bin/env python3
"""Finds the largest set of first-commit files that compile together and rewrites not-yet-built.txt
to the rest. Usage: python3 scripts/bring-in.py [checkout]   (after `mvn -B -q generate-sources`,
which makes R and target/aar-classes). Files added after the first commit are always kept; if one
of them fails, it prints the errors and stops. ecj finds the failing files (javac's error recovery
can take hours on some of these files), javac confirms the rest; Kotlin files go through kotlinc
with the Compose and serialization plugins, as in pom.xml."""
import os, re, subprocess, shutil, sys, zipfile
WT=os.path.abspath(sys.argv[1] if len(sys.argv)>1 else os.path.join(os.path.dirname(__file__),'..'))
KOTLIN='2.2.20'
def tools_classpath():
    # kotlinc (with the Compose plugin) and ecj, resolved by Maven once.
    out=WT+'/target/bring-in'
    os.makedirs(out,exist_ok=True)
    if not os.path.exists(out+'/kotlinc-cp.txt') or 'serialization-compiler-plugin' not in open(out+'/kotlinc-cp.txt').read():
        open(out+'/pom.xml','w').write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>x</groupId><artifactId>kotlinc</artifactId><version>1</version><dependencies>
<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>{KOTLIN}</version></dependency>
<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compose-compiler-plugin-embeddable</artifactId><version>{KOTLIN}</version></dependency>
<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-serialization-compiler-plugin-embeddable</artifactId><version>{KOTLIN}</version></dependency>
<dependency><groupId>org.eclipse.jdt</groupId><artifactId>ecj</artifactId><version>3.38.0</version></dependency>
</dependencies></project>""")
        subprocess.run(['mvn','-q','-B','dependency:build-classpath','-Dmdep.outputFile='+out+'/kotlinc-cp.txt','-f',out+'/pom.xml'],check=True)
    return open(out+'/kotlinc-cp.txt').read().strip()
def android_for_ecj(android_all):
    # android-all holds java.* and other JDK packages, which ecj refuses beside the JDK's own.
    jar=WT+'/target/bring-in/android-nojava.jar'
    if not os.path.exists(jar):
        skip=('java/','javax/xml/','javax/annotation/','org/w3c/','org/xml/','org/ietf/')
        with zipfile.ZipFile(android_all) as src, zipfile.ZipFile(jar,'w') as dst:
            for item in src.infolist():
                if item.filename.endswith('.class') and not item.filename.startswith(skip):
                    dst.writestr(item, src.read(item))
    return jar
SRC=WT+'/src/main/java'
R=WT+'/target/generated-sources/r'
W=WT+'/target/fix'
TOOLS=tools_classpath()
KC=':'.join(c for c in TOOLS.split(':') if '/ecj/' not in c)
ECJ=[c for c in TOOLS.split(':') if '/ecj/' in c][0]
first=set(subprocess.run(['git','-C',WT,'ls-tree','-r','--name-only','ae61c385802e468f7fae1f5987b57cc1b54d5f7d','src/main/java'],capture_output=True,text=True).stdout.split())
first={f[len('src/main/java/'):] for f in first}
subprocess.run(['mvn','-q','-o','-B','dependency:build-classpath','-Dmdep.outputFile='+WT+'/target/cp.txt','-Dmdep.includeScope=compile','-f',WT+'/pom.xml'],capture_output=True)
cp=[c for c in open(WT+'/target/cp.txt').read().strip().split(':') if not c.endswith('.aar')]
LIB=':'.join([WT+'/target/aar-classes/main']+cp)
files=[os.path.relpath(os.path.join(d,f),SRC) for d,_,fs in os.walk(SRC) for f in fs]
java={f for f in files if f.endswith('.java')}
kt={f for f in files if f.endswith('.kt')}
new={f for f in files if f not in first}
# A first-commit file declaring a class that a written file declares (one name in two files) can't be
# built beside it: it stays listed.
decl=re.compile(r'^(?:(?:public|internal|private|data|sealed|abstract|open|enum|annotation|value|final)\s+)*(?:class|object|interface)\s+(\w+)',re.M)
def declared(f):
    if f.endswith('.java'): return {os.path.splitext(f)[0]}
    return {os.path.join(os.path.dirname(f),n) for n in decl.findall(open(os.path.join(SRC,f),encoding='utf-8',errors='replace').read())}
written=set().union(*(declared(f) for f in new))
clash={f for f in files if f not in new and declared(f)&written}
java-=clash; kt-=clash
def tree(sel):
    shutil.rmtree(W+'/src',ignore_errors=True)
    for f in sel:
        os.makedirs(os.path.join(W,'src',os.path.dirname(f)),exist_ok=True)
        shutil.copy(os.path.join(SRC,f),os.path.join(W,'src',f))
def check_new(bad,out):
    if bad & new:
        print('New files fail to compile:',sorted(bad&new)); print(out[-6000:]); sys.exit(1)
def kotlin():
    shutil.rmtree(W+'/kout',ignore_errors=True)
    if not kt: return set()
    tree(java|kt)
    cmd=['java','-Xmx6g','-cp',KC,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-no-stdlib','-no-reflect','-nowarn','-jvm-target','17',
         '-Xplugin='+[c for c in KC.split(':') if 'compose-compiler' in c][0],
         '-Xplugin='+[c for c in KC.split(':') if 'serialization-compiler' in c][0],
         '-cp',LIB,'-d',W+'/kout','-Xjava-source-roots='+W+'/src,'+R]+[os.path.join(W,'src',f) for f in kt]
    p=subprocess.run(cmd,capture_output=True,text=True,cwd=W)
    bad={os.path.relpath(os.path.join(W,m),W+'/src') for m in re.findall(r'^(?:e: )?(?:file://)?(\S+?\.kt):\d+:\d+: error',p.stderr,re.M)}
    bad={b for b in bad if b in kt}
    check_new(bad,p.stderr)
    if p.returncode and not bad: print(p.stderr[-3000:]); sys.exit(1)
    return bad
def javac():
    # ecj finds the failing files (javac's error recovery can take hours on these files); javac then
    # confirms the rest.
    shutil.rmtree(W+'/jout',ignore_errors=True); os.makedirs(W+'/jout')
    tree(java)
    srcs=[os.path.join(W,'src',f) for f in java]+[os.path.join(d,f) for d,_,fs in os.walk(R) for f in fs]
    open(W+'/args','w').write('\n'.join(srcs))
    cp=W+'/kout:'+LIB
    android_all=[c for c in cp.split(':') if 'android-all' in c][0]
    ecj_cp=cp.replace(android_all,android_for_ecj(android_all))
    p=subprocess.run(cwd=W,args=['java','-Xmx6g','-jar',ECJ,'-17','-nowarn','-proc:none','-encoding','UTF-8','-d','none','-cp',ecj_cp,'@'+W+'/args'],capture_output=True,text=True)
    out=p.stdout+p.stderr
    bad={os.path.relpath(m,W+'/src') for m in re.findall(r'ERROR in (\S+?\.java)',out)}
    bad={b for b in bad if b in java}
    if not bad:
        p=subprocess.run(cwd=W,args=['javac','-J-Xmx6g','-nowarn','-Xmaxerrs','100000','-proc:none','-encoding','UTF-8','-d',W+'/jout','-cp',cp,'@'+W+'/args'],capture_output=True,text=True)
        out=p.stdout+p.stderr
        bad={os.path.relpath(os.path.join(W,m),W+'/src') for m in re.findall(r'^(\S+?\.java):\d+: error',out,re.M)}
        bad={b for b in bad if b in java}
    check_new(bad,out)
    if p.returncode and not bad: print(out[-3000:]); sys.exit(1)
    return bad
os.makedirs(W,exist_ok=True)
while True:
    while True:
        b=kotlin(); print('kotlin: failing',len(b),'compiling',len(kt)-len(b),flush=True)
        if not b: break
        kt-=b
    b=javac(); print('java: failing',len(b),'compiling',len(java)-len(b),flush=True)
    if not b: break
    java-=b
left=sorted(f for f in first-(java|kt) if os.path.exists(os.path.join(SRC,f)))  # a moved or deleted piece (A.2) is not listed
with open(WT+'/not-yet-built.txt','w') as f:
    f.write("# First-commit files (under src/main/java) that the build leaves out until they compile with all they reference.\n# Take a file off this list when it compiles; see README.md.\n")
    f.write('\n'.join(left)+'\n')
print('not yet built:',len(left))
