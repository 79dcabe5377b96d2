#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files (classes into target/classes, res/ for aapt),
# runs Debian's aapt to generate R and the resource APK that Robolectric loads, and makes the
# backend stand-in's TLS key for the hosts in stubs/hosts.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
OUT=$T/aars
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-classes $T/generated-sources/aapt $T/test-classes/com/android/tools
rm -rf $OUT && mkdir -p $OUT

jetify_cp() {
    [ -f $T/jetifier.cp ] || mvn -q -f build/jetifier.xml dependency:build-classpath -Dmdep.outputFile="$T/jetifier.cp" >&2
    cat $T/jetifier.cp
}

ressets=()
packages=(cn.sw.ui)
for aar in $T/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$OUT/$name
    if [[ $name == arouter-api-* || $name == ucrop-* ]]; then
        java -cp "$(jetify_cp)" build/Jetify.java "$aar" "$OUT/$name.aar" >/dev/null 2>&1
        aar="$OUT/$name.aar"
    fi
    unzip -q -o "$aar" -d "$dir"
    jars=()
    [ -f "$dir/classes.jar" ] && jars+=("$dir/classes.jar")
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && jars+=("$j"); done
    for j in "${jars[@]}"; do
        unzip -q -o "$j" -x 'META-INF/*' -d $T/aar-classes 2>/dev/null
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        ressets+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

cp -a $T/aar-classes/. $T/classes/
# AARs that only the tests use (Robolectric's androidx.test): their classes go to the test classpath.
for aar in $T/test-aar-files/*.aar; do
    [ -f "$aar" ] || continue
    unzip -p "$aar" classes.jar > $T/test-aar.jar
    unzip -q -o $T/test-aar.jar -x 'META-INF/*' -d $T/test-classes 2>/dev/null
done
rm -f $T/test-aar.jar
printf '%s\n' "${ressets[@]}" | grep -v '^-S$' > $T/aar-res.txt
echo "${packages[*]}" > $T/aar-packages.txt

# aapt v1 does not read some aapt2 syntax of newer AARs: mend the unpacked copies.
python3 - "$OUT" <<'PY'
import re, sys, pathlib
for f in pathlib.Path(sys.argv[1]).glob('*/res/*/*.xml'):
    s = t = f.read_text(encoding='utf-8')
    if f.parent.name.startswith('values'):
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', t)
        t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    else:
        t = re.sub(r'"@id/', '"@+id/', t)
    if t != s:
        f.write_text(t, encoding='utf-8')
PY

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${ressets[@]}" "${assets[@]}" \
    -I $FRAMEWORK --extra-packages "$extra" \
    -J $T/generated-sources/aapt -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.zalrevex
PROPS

# TLS key of the backend stand-in, for every host that stubs/hosts points at it.
if [ -f stubs/hosts ] && [ ! -f $T/stub-trust.jks -o stubs/hosts -nt $T/stub-trust.jks ]; then
    rm -f $T/stub.jks $T/stub-trust.jks $T/stub.crt
    san=$(awk '!/^#/ && NF>1 {for (i=2;i<=NF;i++) printf "%sdns:%s", (n++ ? "," : ""), $i}' stubs/hosts)
    keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub \
        -ext "SAN=$san" -keystore $T/stub.jks -storepass changeit -keypass changeit >/dev/null 2>&1
    keytool -exportcert -alias stub -keystore $T/stub.jks -storepass changeit -file $T/stub.crt >/dev/null 2>&1
    keytool -importcert -noprompt -alias stub -file $T/stub.crt -keystore $T/stub-trust.jks -storepass changeit >/dev/null 2>&1
fi
