#!/usr/bin/env bash
# Build step (process-classes): ARouter's route tables and autowired injectors, as the app's own build makes them.
# The annotation processor (com.alibaba:arouter-compiler, through Jetifier as Android's build runs it for an AndroidX
# app) runs over the compiled classes that carry @Route, @Interceptor or @Autowired, Java and Kotlin alike (javac
# processes classes given by name), with one module name; the tables it writes are compiled into target/classes.
# Classes whose injector the tree already holds (X$$ARouter$$Autowired written in the sources) get no second one.
# Then build-tools/ARouterRegister.java does what the arouter-register Gradle plugin does: it writes a
# register("...ARouter$$Root$$app") call for each generated table into LogisticsCenter.loadRouterMap(), so that
# ARouter.init finds its routes without scanning dex files (which Robolectric has none of).
# Usage (from Maven): bash build-tools/arouter.sh <compile class path>
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
CP="$T/classes:$1"
A=$T/arouter
GEN=$T/generated-sources/arouter
mkdir -p $A
if [ ! -f $A/arouter-compiler.jar ]; then
  java -cp "$T/jetifier/*" build-tools/Jetify.java $T/arouter-compiler/arouter-compiler-1.5.2.jar $A/arouter-compiler.jar \
    > $A/jetify.log 2>&1 || { cat $A/jetify.log; exit 1; }
fi
PP="$A/arouter-compiler.jar:$(ls $T/arouter-compiler/*.jar | grep -v arouter-compiler-1.5.2.jar | tr '\n' ':')"
# (the generated tables of an earlier build went with prepare.sh; arouter-api's own tables in routes/ stay)
rm -rf $GEN && mkdir -p $GEN
unzip -qq -o $T/aar/arouter-api-1.5.2/classes.jar 'com/alibaba/android/arouter/routes/*' -d $T/classes

# the app's classes (not the libraries') that carry an ARouter annotation
(cd $T/classes && find . -name '*.class' | sed 's#^\./##' | sort) | comm -23 - <(sed 's#^\./##' $T/aar/library-classes.txt | sort) > $A/app-classes.txt
annotated() { (cd $T/classes && xargs -r -d '\n' grep -l -a "Lcom/alibaba/android/arouter/facade/annotation/$1;" < ../../$A/app-classes.txt || true) \
  | sed 's#\.class$##' ; }
annotated Route > $A/route-classes.txt
annotated Interceptor >> $A/route-classes.txt
annotated Autowired > $A/autowired-all.txt
# an injector already in the sources is the same thing as the generated one: build one copy
while read -r c; do [ -f "$T/classes/$c\$\$ARouter\$\$Autowired.class" ] || echo "$c"; done < $A/autowired-all.txt > $A/autowired-classes.txt
names() { sort -u "$1" | sed 's#/#.#g; s#\$#.#g'; }

# a class the processor rejects (e.g. a private @Autowired field) is named by its source file, as javac names
# a file with errors, so that build-tools/shrink.sh puts that file on the build list
source_of() {
  local c=$1 d=${1%.*}; d=${d//.//}
  for f in $T/app-src/${c//.//}.java $T/app-src/${c//.//}.kt; do [ -f "$f" ] && { echo "$PWD/$f"; return; }; done
  grep -l -E "(class|object) ${c##*.}\b" $T/app-src/$d/*.kt $T/app-src/$d/*.java 2>/dev/null | head -1 | sed "s#^#$PWD/#"
}
run() {   # processors, class list
  [ -s "$2" ] || return 0
  if ! javac -nowarn -encoding UTF-8 -cp "$CP" -processorpath "$PP" -processor "$1" -AAROUTER_MODULE_NAME=app \
    -s $GEN -d $T/classes -implicit:none $(names "$2") > $A/javac.log 2>&1; then
    cat $A/javac.log
    grep -o 'in class \[[^]]*\]' $A/javac.log | sed 's/in class \[//; s/\]//' | sort -u | while read -r c; do
      echo "[ERROR] $(source_of "$c"): ARouter's processor rejects $c (see above)"; done
    exit 1
  fi
}
P=com.alibaba.android.arouter.compiler.processor
run $P.RouteProcessor,$P.InterceptorProcessor $A/route-classes.txt
run $P.AutowiredProcessor $A/autowired-classes.txt

# LogisticsCenter registers the Root, Providers and Interceptors tables by name: the app's and arouter-api's own
(cd $T/classes && ls com/alibaba/android/arouter/routes/ 2>/dev/null || true) | grep -E '^ARouter\$\$(Root|Providers|Interceptors)\$\$[^$]*\.class$' \
  | sed 's#\.class$##; s#^#com.alibaba.android.arouter.routes.#' > $A/register.txt || true
java -cp "$T/jetifier/*" build-tools/ARouterRegister.java $T/aar/arouter-api-1.5.2/classes.jar $T/classes $A/register.txt
echo "arouter: $(wc -l < $A/route-classes.txt) routed classes, $(wc -l < $A/autowired-classes.txt) injectors generated ($(($(wc -l < $A/autowired-all.txt) - $(wc -l < $A/autowired-classes.txt))) in the sources), $(wc -l < $A/register.txt) tables registered"
