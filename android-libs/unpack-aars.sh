#!/usr/bin/env bash
# Unzips each AAR copied by maven-dependency-plugin into target/aar/<artifactId>/ and
# merges every classes.jar (+ libs/*.jar) into target/classes (main AARs) or
# target/test-classes (test-only AARs). Writes target/aar-order.txt: the AAR
# directories in Maven's resolution order (dependents first), for aapt's -S list.
set -euo pipefail
T="$(cd "$1" && pwd)"
HERE="$(cd "$(dirname "$0")" && pwd)"
# up to date? (same resolution, same script, outputs present) -> keep everything, so that nothing downstream recompiles
stamp="$( (cat "$T/aar-list.txt"; ls -l "$T"/aar-test-files/ 2>/dev/null; cat "$0" "$HERE/support-to-androidx.rules") | sha1sum | cut -d' ' -f1)"
if [ -f "$T/aar.stamp" ] && [ "$(cat "$T/aar.stamp")" = "$stamp" ] && [ -s "$T/aar-order.txt" ] && [ -d "$T/classes/androidx" ]; then
  exit 0
fi
rm -f "$T/aar.stamp"
# start clean each time: copy-dependencies leaves AARs of earlier versions in aar-files/
rm -rf "$T/aar" "$T/aar-test" "$T/test-classes" "$T/classes"
mkdir -p "$T/aar" "$T/aar-test" "$T/classes" "$T/test-classes"
unpack() { # aar-file dest-root classes-dir
  local f="$1" root="$2" cls="$3"
  local name; name="$(basename "$f" .aar)"
  local d="$root/$name"
  mkdir -p "$d"
  unzip -q -o "$f" 'classes.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' 'libs/*' 'assets/*' -d "$d" 2>/dev/null || true
  case "$name" in vlayout-*|library-*|refresh-*) # built on the old support library: rewrite its references to AndroidX
    java -cp "$(echo "$T"/jarjar/*.jar | tr ' ' :)" org.pantsbuild.jarjar.Main process "$HERE/support-to-androidx.rules" "$d/classes.jar" "$d/classes-androidx.jar"
    mv "$d/classes-androidx.jar" "$d/classes.jar" ;;
  esac
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$cls" 2>/dev/null || true
  done
  echo "$d"
}
# only the AARs of the current resolution (dependency:list, unsorted = resolution order, dependents first)
: > "$T/aar-order.txt"
grep -E ':aar:' "$T/aar-list.txt" | sed -E 's/^ *//' | while IFS=: read -r g a t v s rest; do
  f="$T/aar-files/$a-$v.aar"
  case "$g" in androidx.test|androidx.test.espresso) continue ;; esac
  [ -f "$f" ] && unpack "$f" "$T/aar" "$T/classes" >> "$T/aar-order.txt"
done
shopt -s nullglob
for f in "$T"/aar-test-files/*.aar; do unpack "$f" "$T/aar-test" "$T/test-classes" > /dev/null; done
# Rewrite aapt2-era library values so Debian's aapt 1 accepts them:
#  - <id name="x"/>                       -> <item type="id" name="x"/>
#  - <attr format="..." name="android:x"/> -> <attr name="android:x"/>  (aapt 1 refuses a format on a framework attr)
#  - <dimen name="x">30%</dimen>           -> <item name="x" type="dimen" format="fraction">30%</item>  (material 1.12)
find "$T/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
  s{<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
'
#  - "@id/x" -> "@+id/x" in library layouts etc.: aapt2 accepts forward references to ids, aapt 1 does not
find "$T/aar" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{="\@id/}{="\@+id/}g'
#  - aapt2 <macro name="m">value</macro> (material 1.6+): substitute every @macro/m by its value, drop the macros
perl -e '
  use strict; my %m; my @files = @ARGV;
  for my $f (grep { m{/res/values[^/]*/[^/]+\.xml$} } @files) {
    open my $h, "<", $f or die; local $/; my $s = <$h>; close $h;
    while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $m{$1} = $2; }
  }
  exit 0 unless %m;
  for my $k (keys %m) { for (1..5) { $m{$k} =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge; } }
  for my $f (@files) {
    open my $h, "<", $f or die; local $/; my $s = <$h>; close $h;
    my $o = $s;
    $s =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>\s*\n?}{}gs;
    $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge;
    if ($s ne $o) { open my $w, ">", $f or die; print $w $s; close $w; }
  }
' $(find "$T/aar" -path '*/res/*' -name '*.xml')
echo "$stamp" > "$T/aar.stamp"
