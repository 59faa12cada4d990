#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aar-files, links the resources
# with Debian's aapt into R classes and target/app.ap_, and gathers the sources that are not on build-list.txt
# into target/app-src. Run by Maven from the project root.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# app packages whose R the code reads (each gets the same ids)
APP_PACKAGES="com.dravator.basic.core com.dravator.basic.main com.dravator.basic.me com.dravator.basic.news
 com.dravator.basic.rft com.dravator.basic.subscribe com.dravator.basic.common com.dravator.basic.dao com.dravator.rmcb
 com.dravator.xinhuasdk com.dravator.politics.gy com.dravator.modle_media_certification com.dravator.gsyplayer
 com.dravator.zxing com.dravator.client com.ixbero.rtc com.lantavel.picture_edit net.dravator.topics net.dravator.stt
 net.dravator.miniprogram com.dravator.carousel"

# 1. AARs: classes into target/classes, resources into target/aar/<name>/res (patched for this aapt)
mkdir -p $T/classes $T/aar
if [ ! -f $T/aar/.stamp-km ] || [ -n "$(find $T/aar-files -newer $T/aar/.stamp-km -name '*.aar' 2>/dev/null)" ]; then
  rm -rf $T/aar/* $T/classes && mkdir -p $T/classes
  # AARs still built against the Android Support Library (not AndroidX's own) go through Jetifier first
  JET=()
  for a in $T/aar-files/*.aar; do
    if unzip -p "$a" AndroidManifest.xml | grep -c 'package="androidx\.' >/dev/null; then continue; fi
    rm -rf $T/jetify-check && mkdir -p $T/jetify-check && { unzip -qq -o "$a" classes.jar -d $T/jetify-check 2>/dev/null || true; }
    if [ -f $T/jetify-check/classes.jar ] && unzip -p $T/jetify-check/classes.jar | grep -ac 'android/support/' >/dev/null; then
      JET+=("$a" "$a.jetified")
    fi
  done
  if [ ${#JET[@]} -gt 0 ]; then
    java -cp "$T/jetifier/*" build-tools/Jetify.java "${JET[@]}"
    for ((i = 0; i < ${#JET[@]}; i += 2)); do mv "${JET[i+1]}" "${JET[i]}"; done
  fi
  for a in $T/aar-files/*.aar; do
    n=$(basename "$a" .aar)
    d=$T/aar/$n
    mkdir -p "$d"
    unzip -q -o "$a" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qq -o "$d/classes.jar" -d $T/classes -x "META-INF/*" 2>/dev/null || true
      # kotlinc finds a library's top-level functions (isVisible, lifecycleScope, ...) through its .kotlin_module
      unzip -qq -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; fi
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -qq -o "$j" -d $T/classes -x "META-INF/*" 2>/dev/null || true; }; done
    if [ -d "$d/res" ]; then
      rm -rf "$d"/res/*-v3[0-9] "$d"/res/*-v3[0-9]-* 2>/dev/null || true
      find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[^/>]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#g'
      if [ -d "$d/res/layout" ]; then find "$d/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'; fi
    fi
  done
  (cd $T/classes && find . -type f | sort) > $T/aar/library-classes.txt
  touch $T/aar/.stamp-km
fi
# class files of earlier app builds go, so that a file left out can't be found through its old class
(cd $T/classes && find . -type f | sort) | comm -23 - $T/aar/library-classes.txt | (cd $T/classes && xargs -r -d '\n' rm -f)
# and javac's record of them: it would delete a class that kotlinc now writes from a .kt of the same name
rm -rf $T/maven-status

# 2. resources: the app's res, then every library's, R for the app packages and every library package
RES_ARGS=(-S src/main/res)
# the app's assets (apptpl.json, ...) go into the same package, where Robolectric's AssetManager reads them
if [ -d src/main/assets ]; then RES_ARGS+=(-A src/main/assets); fi
EXTRA=""
for d in $T/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
    [ -n "$p" ] && EXTRA="$EXTRA:$p"
  fi
done
EXTRA="$(echo $APP_PACKAGES | tr ' ' ':')$EXTRA"
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" -I $FRAMEWORK \
  -J $T/generated-sources/r --extra-packages "$EXTRA" -F $T/app.ap_ >$T/aapt.log 2>&1 || { cat $T/aapt.log; exit 1; }

# 3. sources: src/main/java less the files on build-list.txt
rm -rf $T/app-src && mkdir -p $T/app-src
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > $T/all-sources.txt
grep -v '^#' build-list.txt | sed 's#^src/main/java/##' | sort > $T/left-out.txt || true
comm -23 $T/all-sources.txt $T/left-out.txt > $T/in-build.txt
(cd src/main/java && tar cf - -T ../../../$T/in-build.txt) | (cd $T/app-src && tar xf -)
echo "prepare: $(wc -l < $T/in-build.txt) of $(wc -l < $T/all-sources.txt) source files in the build"
